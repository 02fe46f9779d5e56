/*
 * Binds one paragraph of a classic text, which is either original text or a translation depending
 * on the is_tran flag. Two binder-level flags control the layout. showTranslation decides whether
 * a translation paragraph also fills the translation block. isHasTranslation shows both divider
 * lines and the original-text reminder on every row. All text passes through dealText, which
 * indents each non-empty line with two full-width spaces.
 */
package com.garrenex.master.find.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.wrapper.AlignTextView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.ChapterContentBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 学经典 详情 内容
 */
public class LearnClassicsDetailContentViewBinder extends ItemViewBinder<ChapterContentBean, LearnClassicsDetailContentViewBinder.TabHolder> {

    /**
     * Changing this flag, or isHasTranslation, does not rebind anything, so a new value only
     * affects rows bound after the change.
     */
    private boolean showTranslation = true;  //显示翻译
    private boolean isHasTranslation;

    public boolean isShowTranslation() {
        return showTranslation;
    }

    public void setShowTranslation(boolean showTranslation) {
        this.showTranslation = showTranslation;
    }

    public void setHasTranslation(boolean isHasTranslation) {
        this.isHasTranslation = isHasTranslation;
    }

    @NonNull
    @Override
    protected TabHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_classics_content, parent, false);
        return new TabHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull TabHolder holder, @NonNull ChapterContentBean item) {
      // Every optional view is hidden first because holders are recycled. Each branch below then
      // shows only what its row needs.
      holder.llOriginal.setVisibility(View.GONE);
      holder.llTranslation.setVisibility(View.GONE);
      holder.lineOrView.setVisibility(View.GONE);
      holder.lineTrView.setVisibility(View.GONE);
      holder.llOriginalRemind.setVisibility(View.GONE);
        if (item.isIs_tran()) {//译文
            // The translation text goes into tvContent as well. When showTranslation is true, it
            // is also written into tvTranslation.
            holder.tvContent.setText(dealText(item.getText()));
            if (isShowTranslation()) {
                holder.llTranslation.setVisibility(View.VISIBLE);
                  holder.tvTranslation.setText(dealText(item.getText()));
            }
            // The translation divider is shown on every translation row, whether or not the
            // translation block is visible.
            holder.lineTrView.setVisibility(View.VISIBLE);
        }else {//原文
            holder.llOriginal.setVisibility(View.VISIBLE);
            holder.tvContent.setText(dealText(item.getText()));
        }
        // This applies to original rows and translation rows alike, after the branch above. It can
        // only add visible views, never hide them.
        if (isHasTranslation){//有译文
            holder.lineTrView.setVisibility(View.VISIBLE);
            holder.lineOrView.setVisibility(View.VISIBLE);
            holder.llOriginalRemind.setVisibility(View.VISIBLE);
        }

    }

    private String dealText(String text) {
        if (!TextUtils.isEmpty(text) && text.contains("\n")) {
            String[] split = text.split("\n");
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    if (i==split.length-1) {
                        sb.append("　　"+split[i]);
                    }else {
                        sb.append("　　"+split[i]+"\n");
                    }
                }
            }
            return String.valueOf(sb);
        }else {
            return "　　"+text;
        }
    }

    class TabHolder extends RecyclerView.ViewHolder {
        LinearLayout llOriginal;
        LinearLayout llTranslation;

        // 原文
        AlignTextView tvContent;
        // 译文
        AlignTextView tvTranslation;
        View lineTrView;
        View lineOrView;
        LinearLayout llOriginalRemind;

        TabHolder(@NonNull View itemView) {
            super(itemView);
            llOriginal = itemView.findViewById(R.id.llOriginal);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTranslation = itemView.findViewById(R.id.tvTranslation);
            llTranslation = itemView.findViewById(R.id.llTranslation);
            lineTrView = itemView.findViewById(R.id.line_translation_view);
            lineOrView = itemView.findViewById(R.id.line_original_view);
            llOriginalRemind = itemView.findViewById(R.id.llOriginalRemind);
        }
    }

}
