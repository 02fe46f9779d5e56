/*
 * Adapter for a row of subject labels taken from FindBean.SubjectListBean items. Each bind gives
 * every label the same text color and background, and sets margins by position so that only the
 * two ends get outer spacing. A tap records the position and then routes through goToAct. goToAct
 * picks a destination from the item's improveNumBean count.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindBean;
import com.garrenex.master.play.interfaces.SelectListener;

public class FindImproveNavItemAdapter extends BaseRecyclerAdapter {

    Context mContext;
    /**
     * Starts at 0 and changes on a tap or through setSelectPosition. onBindViewHolder does not
     * read it, so it does not change how a label is styled.
     */
    int selectPosition;
    SelectListener listener;
    /**
     * Outer spacing applied only to the first and last labels.
     */
    int margin16;

    public FindImproveNavItemAdapter(Context mContext, SelectListener selectListener) {
        super(mContext);
        this.mContext = mContext;
        this.listener = selectListener;
        margin16 = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_016);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_find_improve_label, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHodler viewHolder = (ViewHodler) holder;
        final FindBean.SubjectListBean itemBean = (FindBean.SubjectListBean) dataList.get(position);
        String tag = itemBean.getSubject_name();
        viewHolder.tvName.setText(tag);
        // Color and background are set again on every bind, so a recycled label never keeps
        // another label's look.
        viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.tt_33333));
        viewHolder.llbg.setBackgroundResource(R.drawable.bg_f6f6f6_fillet_30);
        // The first label gets margin16 on the left, the last gets it on the right, and middle
        // labels get none. A one-item list takes only the first branch, so it has no right margin.
        // New params replace any left on a recycled holder.
        if (position == 0) {
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.setMargins(margin16, 0, 0, 0);
            viewHolder.llbg.setLayoutParams(ll);
        } else if (position < dataList.size() && (position == dataList.size() - 1)) {
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.setMargins(0, 0, margin16, 0);
            viewHolder.llbg.setLayoutParams(ll);
        } else {
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.setMargins(0, 0, 0, 0);
            viewHolder.llbg.setLayoutParams(ll);
        }
        viewHolder.llbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the position captured at this bind, then navigates.
                selectPosition = position;
                goToAct(itemBean);
            }
        });

    }

    /**
     * Returns without navigating when the bean or its improveNumBean is null. A num of exactly 1
     * opens album detail with album_token. Any other num, including 0 or a negative value, opens
     * the improve route with class_token and subject_id; an id of 7 is sent as "7".
     */
    public void goToAct(FindBean.SubjectListBean itemBean) {
        if (itemBean == null || itemBean.improveNumBean == null) {
            return;
        }
        if (itemBean.improveNumBean.num > 1) {
            ARouter.getInstance().build("/find/improve").withString("class_token", itemBean.improveNumBean.class_token)
                    .withString("subject_id", itemBean.getSubject_id() + "").navigation();
        } else if (itemBean.improveNumBean.num == 1) {
            ARouter.getInstance().build("/find/album/detail").withString("album_token", itemBean.improveNumBean.album_token).navigation();
        } else {
            ARouter.getInstance().build("/find/improve").withString("class_token", itemBean.improveNumBean.class_token)
                    .withString("subject_id", itemBean.getSubject_id() + "").navigation();
        }
    }


    class ViewHodler extends RecyclerView.ViewHolder {

        LinearLayout llbg;
        TextView tvName;

        public ViewHodler(View view) {
            super(view);
            llbg = view.findViewById(R.id.llbg);
            tvName = view.findViewById(R.id.tvName);
        }

    }
}
