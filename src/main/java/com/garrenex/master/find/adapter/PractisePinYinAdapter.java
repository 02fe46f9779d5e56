/*
 * Shows PracticePinYinBean entries from dataList as TextLineView rows inside a SquareLayout. Each
 * row is styled by its practice state, and taps are reported by position to an OnClickListener the
 * host sets. Rows at even and odd positions pass different flags to TextLineView.setText. The host
 * owns the beans' state: after it changes isPracticing or isStudyStatus, it must rebind the rows
 * for the colours to change.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.SquareLayout;
import com.garrenex.master.appcommon.view.TextLineView;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.PracticePinYinBean;

public class PractisePinYinAdapter extends BaseRecyclerAdapter {

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnClickListener onClickListener;

    public PractisePinYinAdapter(Context context) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_practise_pinyin, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHodler viewHodler = (ViewHodler) holder;
        PracticePinYinBean pinYinBean = (PracticePinYinBean) dataList.get(position);
        if (pinYinBean != null) {
            // Position parity picks the second setText argument: positions 0 and 2 pass false,
            // positions 1 and 3 pass true.
            if (position % 2 == 0) {
                viewHodler.tvContent.setText(pinYinBean.getContent(), false);
            } else {
                viewHodler.tvContent.setText(pinYinBean.getContent(), true);
            }
            setUIByStatus(pinYinBean, viewHodler, position);

            // Reports the position captured at this bind, so the index is correct only while rows
            // are rebound whenever items move.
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
     * isPracticing is checked before isStudyStatus, so a bean with both flags gets the highlight
     * background. Every branch sets both the background and the text colour, so a recycled row
     * never keeps an earlier style.
     */
    private void setUIByStatus(PracticePinYinBean pinYinBean, ViewHodler viewHodler, int pos) {
        if (pinYinBean.isPracticing()) {
            viewHodler.root.setBackgroundColor(mContext.getResources().getColor(R.color.tt_FFF3C9));
            viewHodler.tvContent.setTextColor(mContext.getResources().getColor(R.color.tt_colorful));
        } else if (pinYinBean.isStudyStatus()) {
            viewHodler.root.setBackgroundColor(Color.TRANSPARENT);
            viewHodler.tvContent.setTextColor(mContext.getResources().getColor(R.color.tt_colorful));
        } else {
            viewHodler.root.setBackgroundColor(Color.TRANSPARENT);
            viewHodler.tvContent.setTextColor(mContext.getResources().getColor(R.color.tt_666666));
        }
    }

    class ViewHodler extends RecyclerView.ViewHolder {
        TextLineView tvContent;
        SquareLayout root;

        public ViewHodler(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            root = itemView.findViewById(R.id.root);
        }
    }

    /**
     * Host callback for row taps; it receives the adapter position the row had when it was bound.
     */
    public interface OnClickListener {
        void onSelect(int position);
    }

}
