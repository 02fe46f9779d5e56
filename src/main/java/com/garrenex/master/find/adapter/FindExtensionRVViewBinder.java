/*
 * Renders a FindExtensionListTempBean as a nested two-column grid of album cells. Each holder
 * builds its inner RecyclerView, grid manager, decoration and FindExtensionItemAdapter once, in
 * its constructor. Each bind then only hands the bean's album_list to that adapter, so the outer
 * list can recycle the whole grid as one row.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindAlbumBean;
import com.garrenex.master.find.bean.FindExtensionListTempBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class FindExtensionRVViewBinder extends ItemViewBinder<FindExtensionListTempBean, FindExtensionRVViewBinder.ViewHolder> {

    Context mContext;

    public FindExtensionRVViewBinder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_find_extension_rv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FindExtensionListTempBean item) {
        holder.setData(item.album_list);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvNav;
        /**
         * Owned by this holder for its whole life; binds swap its data and never replace it.
         */
        FindExtensionItemAdapter adapter;

        public ViewHolder(View view) {
            super(view);
            rvNav = view.findViewById(R.id.rvNav);
            // Uses two spans, matching the span count given to the decoration below.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 2);
            int margin8 = TextViewUtils.init().getDpValue(view.getContext(), R.dimen.margin_08);
            int margin4 = TextViewUtils.init().getDpValue(view.getContext(), R.dimen.margin_04);
            rvNav.setLayoutManager(gridLayoutManager);
            // Both spacing values are passed negated, from margin_08 and margin_04, together with
            // the span count of 2.
            RecyclerGridDecoration itemDecoration = new RecyclerGridDecoration(-margin8, -margin4, 2);
            rvNav.addItemDecoration(itemDecoration);
            // The inner grid does not take part in nested scrolling, so scroll gestures go to the
            // outer list.
            rvNav.setNestedScrollingEnabled(false);
            // Built from the holder's view context; the adapter sizes its cells from that
            // context's screen width.
            adapter = new FindExtensionItemAdapter(view.getContext());
            rvNav.setAdapter(adapter);
        }

        /**
         * Replaces the inner adapter's list with the given albums; refresh behaviour is left to
         * setDataList.
         */
        public void setData(List<FindAlbumBean> list) {
            adapter.setDataList(list);
        }
    }
}
