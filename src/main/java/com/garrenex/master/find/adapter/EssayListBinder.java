/*
 * Binds one essay summary into a list row: the title, the summary, up to three tags in a
 * TagFlowLayout, and tap handling that opens the essay detail screen through the router with the
 * essay's token and title. A new TagAdapter is built from the bean's tags on every bind, so
 * recycled rows show only the current item's tags.
 */
package com.garrenex.master.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.EssayBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.drakeet.multitype.ItemViewBinder;

public class EssayListBinder extends ItemViewBinder<EssayBean, EssayListBinder.ViewHolder> {

    ViewItemClick listener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_essay_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final EssayBean item) {
        // Joining with an empty string always yields a String, so a null field would show as the
        // text null.
        holder.tvTitle.setText(item.example_title + "");
        holder.tvContent.setText(item.example_summary + "");

        // An empty tag array hides the flow layout. Otherwise at most the first three tags are
        // shown; for example, five tags give a three-slot array.
        if( item.example_tab.length <= 0 ){
            holder.tagView.setVisibility( View.GONE );
        }else{
            holder.tagView.setVisibility( View.VISIBLE );
            int size = 0;
            if( item.example_tab.length > 3 ){
                size = 3;
            }else{
                size = item.example_tab.length;
            }
            String[] strTags = new String[size];
            for(int j = 0; j < size; j++){
                // Line breaks are removed and surrounding whitespace is trimmed, so each tag chip
                // holds one line.
                strTags[j] = item.example_tab[j].replace("\n", "").trim();
            }

            holder.tagView.setAdapter(new TagAdapter<String>(strTags) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    // The chip is inflated with tagView as its parent only for layout params, and
                    // is returned unattached.
                    TextView view= (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_tag_search_item, holder.tagView, false);
                    view.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.tt_999999));
                    view.setBackgroundResource(R.drawable.bg_f6f6f6_fillet_03);
                    view.setText(tag);
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    return view;
                }
            });
        }


        // The tag area gets the same navigation as the whole row, so tapping the tags also opens
        // the detail screen.
        holder.tagView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                ARouter.getInstance().build("/find/essaydetail")
                        .withString("essay_token", item.token)
                        .withString("title", item.example_title)
                        .navigation();
            }
        });

        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                ARouter.getInstance().build("/find/essaydetail")
                        .withString("essay_token", item.token)
                        .withString("title", item.example_title)
                        .navigation();
            }
        });
    }

    public void setListener(ViewItemClick listener) {
        this.listener = listener;
    }

    /**
     * Caches the row's views; this binder writes only the title, tag and content views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View viewTop;
        LinearLayout lnFather;
        TextView tvTitle;
        TagFlowLayout tagView;
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            tagView = itemView.findViewById(R.id.tag_view);
            tvContent = itemView.findViewById(R.id.tv_content);
            lnFather = itemView.findViewById(R.id.ln_father);
            viewTop = itemView.findViewById(R.id.view_top);
        }
    }
}
