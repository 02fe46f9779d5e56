/*
 * Shows a list of sayings as cards, each with the saying's content and source and a background
 * drawn in turn from three images. Tapping a card first gives the whole data list to the
 * FamousDetailDataHelper singleton. It then opens the "/find/famousPhraseDetail" route with only
 * the tapped index as an extra, so the detail screen reads the list from that helper. Every
 * dataList entry must be a FamousPhraseDetailBean, since the bind method casts it without a check.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FamousPhraseDetailBean;
import com.garrenex.master.find.databinding.AdapterFamousPhraseContentBinding;
import com.garrenex.master.find.presenter.FamousDetailDataHelper;

public class FamousPhraseContentAdapter extends BaseRecyclerAdapter {

    /**
     * Backgrounds cycle by position modulo the array length: with three entries, positions 0, 1, 2
     * and 3 get images 01, 02, 03 and 01 again.
     */
    private int[] bgArray = new int[]{R.mipmap.bg_fhrase_list_item_01,R.mipmap.bg_fhrase_list_item_02
            ,R.mipmap.bg_fhrase_list_item_03};


    public FamousPhraseContentAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterFamousPhraseContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext)
                , R.layout.adapter_famous_phrase_content, parent, false);
        return new FamousViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs BaseRecyclerAdapter's own bind before this adapter fills in the card's text and
        // background.
        super.onBindViewHolder(holder, position);
        FamousViewHolder viewHolder = (FamousViewHolder) holder;
        FamousPhraseDetailBean bean = (FamousPhraseDetailBean) dataList.get(position);
        viewHolder.binding.itemTitle.setText(bean.getSaying_content());
        viewHolder.binding.itemAuthor.setText(bean.getSaying_source());
        viewHolder.binding.rlItem.setBackgroundResource(bgArray[position%bgArray.length]);
        viewHolder.itemView.setOnClickListener(view -> {
            // The helper must hold the list before navigation, because the route carries only the
            // index. That index is the position captured when this view was bound.
            FamousDetailDataHelper.init().setFamousDetailData(dataList);
            ARouter.getInstance()
                    .build("/find/famousPhraseDetail")
                    .withInt("itemPosition", position)
                    .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY, true)
                    .withTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom)
                    .navigation(mContext);
        });

    }

    /**
     * Keeps the generated binding, so binds can reach itemTitle, itemAuthor and rlItem without
     * findViewById.
     */
    class FamousViewHolder extends RecyclerView.ViewHolder {

        private AdapterFamousPhraseContentBinding binding;

        public FamousViewHolder(AdapterFamousPhraseContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
