/*
 * Renders a FindImproveNavListTempBean as a horizontal strip of subject labels. Each holder builds
 * its inner RecyclerView, layout manager, spacing decoration and FindImproveNavItemAdapter once,
 * in its constructor. Each bind only passes the bean's list to that adapter.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindBean;
import com.garrenex.master.find.bean.FindImproveNavListTempBean;
import com.garrenex.master.play.interfaces.SelectListener;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class FindImproveNavRVViewBinder extends ItemViewBinder<FindImproveNavListTempBean, FindImproveNavRVViewBinder.ViewHolder> {

    Context mContext;
    /**
     * Read only when each holder creates its item adapter.
     */
    SelectListener listener;

    public FindImproveNavRVViewBinder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_find_improve_nav, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FindImproveNavListTempBean item) {
        holder.setData(item.list);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvNav;
        FindImproveNavItemAdapter adapter;

        public ViewHolder(View view) {
            super(view);
            rvNav = view.findViewById(R.id.rvNav);
            // A horizontal LinearLayoutManager lays the labels out in a single scrolling row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            // Nested scrolling is off, so the strip does not pass scroll gestures to the outer
            // list.
            rvNav.setNestedScrollingEnabled(false);
            rvNav.setLayoutManager(layoutManager);
            // Spacing between labels comes from margin_010; the space at each end comes from
            // margin16 in the item adapter.
            RecyclerLinearDecoration itemDecoration = new RecyclerLinearDecoration(TextViewUtils.init().getDpValue(view.getContext(), R.dimen.margin_010), LinearLayout.HORIZONTAL);
            rvNav.addItemDecoration(itemDecoration);
            // One adapter per holder, created once; binds only replace its data.
            adapter = new FindImproveNavItemAdapter(view.getContext(), listener);
            rvNav.setAdapter(adapter);
        }

        /**
         * Replaces the adapter's list with the bean's subjects; refresh behaviour is left to
         * setDataList.
         */
        public void setData(List<FindBean.SubjectListBean> list) {
            adapter.setDataList(list);
        }

    }
}
