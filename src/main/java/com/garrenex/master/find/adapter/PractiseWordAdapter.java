/*
 * Shows PractiseWordBean entries from dataList as plain TextView rows inside a SquareLayout,
 * styled by one of three states. Taps are forwarded by position to an OnClickListener set by the
 * host. The state comes from each bean's isPracticing and isStatus flags. Null entries are skipped
 * at bind time, and the host must rebind rows after changing a bean's flags.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.SquareLayout;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.PractiseWordBean;

public class PractiseWordAdapter extends BaseRecyclerAdapter {

    /**
     * May stay null; taps then do nothing.
     */
    private OnClickListener onClickListener;

    public PractiseWordAdapter(Context context) {
        super(context);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_practise_word, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHodler viewHodler = (ViewHodler) holder;
        PractiseWordBean wordBean = (PractiseWordBean) dataList.get(position);
        if (wordBean != null) {

            viewHodler.tvContent.setText(wordBean.getWord());
            setUIByStatus(wordBean, viewHodler, position);

            // The position is fixed when the row binds. If items are inserted or removed without a
            // rebind, the callback reports the old index.
            viewHodler.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onSelect(position);
                    }

                }
            });

        }
    }

    /**
     * isPracticing is checked before isStatus, so a practicing word is highlighted even when
     * isStatus is true. Only rows with neither flag get the tt_666666 text colour. Each branch
     * also resets the background, so a recycled row loses an old highlight.
     */
    private void setUIByStatus(PractiseWordBean wordBean, ViewHodler viewHodler, int pos) {
        if (wordBean.isPracticing()) {
            viewHodler.root.setBackgroundColor(mContext.getResources().getColor(R.color.tt_FFF3C9));
            viewHodler.tvContent.setTextColor(mContext.getResources().getColor(R.color.tt_colorful));
        } else if (wordBean.isStatus()) {
            viewHodler.root.setBackgroundColor(Color.TRANSPARENT);
            viewHodler.tvContent.setTextColor(mContext.getResources().getColor(R.color.tt_colorful));
        } else {
            viewHodler.root.setBackgroundColor(Color.TRANSPARENT);
            viewHodler.tvContent.setTextColor(mContext.getResources().getColor(R.color.tt_666666));
        }
    }

    class ViewHodler extends RecyclerView.ViewHolder {
        TextView tvContent;
        SquareLayout root;

        public ViewHodler(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            root = itemView.findViewById(R.id.root);
        }
    }


    /**
     * Receives the tapped row's position from bind time.
     */
    public interface OnClickListener {
        void onSelect(int position);
    }

}
