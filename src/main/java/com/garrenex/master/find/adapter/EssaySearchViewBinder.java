/*
 * Binds a search-entry row in a MultiType list. It inflates the row layout, and on each bind it
 * makes the llSearch container open the "/find/searchson" route through ARouter. The bound
 * EssaySearchBean is never read, so every row behaves the same.
 */
package com.garrenex.master.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.EssaySearchBean;

import me.drakeet.multitype.ItemViewBinder;

public class EssaySearchViewBinder extends ItemViewBinder<EssaySearchBean, EssaySearchViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_essay_search, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(final @NonNull ViewHolder holder, @NonNull EssaySearchBean item) {
        // The listener is set again on every bind and replaces the earlier one, so a recycled
        // holder keeps a single handler.
        holder.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean extra marks the opened screen as using a transition. withTransition
                // takes the enter animation (slide bottom-to-top) first and the exit animation for
                // the current screen second.
                ARouter
                        .getInstance()
                        .build("/find/searchson")
                        .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY,true)
                        .withTransition(R.anim.activity_bottom_to_top, R.anim.anim_no)
                        .navigation(holder.itemView.getContext());
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llSearch;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per holder, so later binds reuse the reference.
            llSearch = itemView.findViewById(R.id.llSearch);
        }
    }

}
