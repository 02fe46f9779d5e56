/*
 * Renders one group of purchased courses for a multitype list. Each AlreadyBuyCoursesBean becomes
 * a header showing the group's class name above a nested vertical RecyclerView of its albums.
 * ItemViewHolder configures the nested list once per holder. onBindViewHolder creates a fresh
 * PurchasedCourseRecyItemAdapter on every bind and hands it the group's album list.
 */
package com.garrenex.master.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.AlreadyBuyAlbumItemBean;
import com.garrenex.master.mine.bean.AlreadyBuyCoursesBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PurchasedCourseRVBinder extends ItemViewBinder<AlreadyBuyCoursesBean, PurchasedCourseRVBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.adapter_already_buy_courese, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull AlreadyBuyCoursesBean item) {
        // The more link is hidden at the start of every bind, whichever branch runs afterward.
        holder.more_course_tv.setVisibility(View.GONE);
        List<AlreadyBuyAlbumItemBean> beanList = item.getAlbum_list();
        // A null list and an empty list both take this branch, which hides the header, title row
        // and nested list instead of building an adapter.
        if (beanList == null || beanList.size() == 0) {
            holder.course_type_tv.setVisibility(View.GONE);
            holder.title_rl.setVisibility(View.GONE);
            holder.course_rlv.setVisibility(View.GONE);
        } else {
            holder.title_rl.setVisibility(View.VISIBLE);
            holder.course_type_tv.setVisibility(View.VISIBLE);
            holder.course_rlv.setVisibility(View.VISIBLE);
            // A new adapter per bind keeps one group's albums out of another recycled holder. Its
            // constructor casts the context to Activity, so this binder needs an item view whose
            // context is an Activity.
            PurchasedCourseRecyItemAdapter recyAdapter = new PurchasedCourseRecyItemAdapter(holder.itemView.getContext(), item.getClass_name());
            holder.course_rlv.setAdapter(recyAdapter);
            holder.course_type_tv.setText(item.getClass_name());
            recyAdapter.setDataList(beanList);
            holder.more_course_tv.setVisibility(View.GONE);
            // The click handler hides the link and sets the same full album list on the adapter
            // again.
            holder.more_course_tv.setOnClickListener(view -> {
                holder.more_course_tv.setVisibility(View.GONE);
                recyAdapter.setDataList(beanList);
            });
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        RecyclerView course_rlv;
        TextView course_type_tv, more_course_tv;
        RelativeLayout title_rl;

        public ItemViewHolder(View view) {
            super(view);
            course_rlv = view.findViewById(R.id.course_rlv);
            course_type_tv = view.findViewById(R.id.course_type_tv);
            more_course_tv = view.findViewById(R.id.more_course_tv);
            title_rl = view.findViewById(R.id.title_rl);

            // Nested scrolling is turned off so the inner list does not scroll on its own. The
            // layout manager and the margin_016 spacing decoration are added here, once per
            // holder; adding the decoration in onBindViewHolder would stack another one on each
            // bind.
            course_rlv.setNestedScrollingEnabled(false);
            course_rlv.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
            int itemMagin = TextViewUtils.init().getDpValue(view.getContext(), R.dimen.margin_016);
            course_rlv.addItemDecoration(new RecyclerLinearDecoration(itemMagin, RecyclerView.VERTICAL));

        }
    }
}
