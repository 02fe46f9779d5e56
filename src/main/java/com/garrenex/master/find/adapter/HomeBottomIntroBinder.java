/*
 * Renders a row that holds a nested horizontal RecyclerView of intro cards. Each ViewHolder
 * creates its own LinearLayoutManager, spacing decoration and HomeBottomIntroAdapter once, when
 * the holder is built. Every bind only replaces that adapter's data with the bean's
 * introItemBeanList, so a recycled row reuses the same inner list and adapter.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.HomeBottomIntroBean;
import com.garrenex.master.find.bean.HomeBottomIntroItemBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeBottomIntroBinder extends ItemViewBinder<HomeBottomIntroBean, HomeBottomIntroBinder.ViewHolder> {
    /**
     * Used by the inner ViewHolder to build the layout manager and to convert the spacing
     * dimension. That is why ViewHolder is a non-static inner class.
     */
    private Context mContext;

    public HomeBottomIntroBinder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected HomeBottomIntroBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_find_bottom_intro_rlv, parent, false);
        return new HomeBottomIntroBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeBottomIntroBean item) {
        // The list is passed to the adapter unchanged, so a null list is handled however
        // BaseRecyclerAdapter.setDataList handles it.
        holder.setData(item.introItemBeanList);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvContainer;
        HomeBottomIntroAdapter adapter;

        public ViewHolder(View view) {
            super(view);
            rvContainer = view.findViewById(R.id.rvContainer);
            // Turns off nested scrolling for the inner horizontal list.
            rvContainer.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            // The decoration is added once per holder, because addItemDecoration adds another
            // decoration on each call and binding here would stack them. The spacing is margin_016
            // in dp, and the other two arguments are 0.
            rvContainer.addItemDecoration(new RecyclerLinearDecoration(TextViewUtils.init().getDpValue(mContext, R.dimen.margin_016), 0, 0));
            rvContainer.setLayoutManager(linearLayoutManager);
            // The adapter gets the row view's context, while the layout manager uses the binder's
            // mContext.
            adapter = new HomeBottomIntroAdapter(view.getContext());
            rvContainer.setAdapter(adapter);
        }

        public void setData(List<HomeBottomIntroItemBean> data) {
            adapter.setDataList(data);
        }
    }
}
