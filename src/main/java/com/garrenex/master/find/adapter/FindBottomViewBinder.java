/*
 * Binds a FindNoticeBean to a notice row. The row shows the notice text. If the notice has a
 * parameter with a positive marking, the link label is shown and a row tap passes that param and
 * marking to ContentClickAction.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindNoticeBean;

import me.drakeet.multitype.ItemViewBinder;

public class FindBottomViewBinder extends ItemViewBinder<FindNoticeBean, FindBottomViewBinder.ViewHolder> {

    Context mContext;
    public FindBottomViewBinder(Context context) {
        mContext = context;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its binder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent,tvLink;
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvLink = itemView.findViewById(R.id.tvLink);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent supplies layout params only, and RecyclerView attaches the row.
        View root = layoutInflater.inflate(R.layout.item_find_bottom, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull FindNoticeBean findNoticeBean) {
        viewHolder.tvContent.setText(findNoticeBean.getNotice_content());
        // Both a non-null parameter and marking > 0 are needed. Otherwise the link label is hidden
        // and any listener from an earlier bind is cleared.
        if (findNoticeBean.getNotice_parameter()!=null && findNoticeBean.getNotice_parameter().getMarking()>0){
            viewHolder.tvLink.setVisibility(View.VISIBLE);
            // The lambda reads getNotice_parameter again when tapped. If that value has become
            // null by then, the tap does nothing.
            viewHolder.ll_item.setOnClickListener(click->{
                if (findNoticeBean.getNotice_parameter()!=null){
                    // Appending "" turns a null param into the text "null" before it is passed on.
                    ContentClickAction.clickAction(findNoticeBean.getNotice_parameter().getParam()+"",findNoticeBean.getNotice_parameter().getMarking());
                }
            });
        }else {
            viewHolder.tvLink.setVisibility(View.GONE);
            viewHolder.ll_item.setOnClickListener(null);
        }
    }
}
