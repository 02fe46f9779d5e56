/*
 * Displays a list of string labels with a single selected index. The selected row gets a red
 * gradient background and white text, and every other row a light background with grey text. The
 * first row gets a left margin and the last row a right margin. A tap stores the index and calls
 * SelectListener.onSelected. The adapter never notifies itself, so highlights only change after
 * the caller triggers a rebind.
 */
package com.garrenex.master.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.play.R;
import com.garrenex.master.play.interfaces.SelectListener;

public class CourseDraftLabelAdapter extends BaseRecyclerAdapter {
    Context mContext;
    SelectListener listener;
    /**
     * Read once in the constructor from R.dimen.margin_025 through TextViewUtils.getDpValue, and
     * used for the outer edge margins.
     */
    int margin25;
    /**
     * Defaults to 0, so the first label is highlighted until a caller sets another index.
     */
    int selectPosition;

    public CourseDraftLabelAdapter(Context context, SelectListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        margin25 = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_025);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index. Rows redraw when the caller notifies the adapter.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_draft_label, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHodler viewHodler = (ViewHodler) holder;
        // Every dataList entry must be a String, or this cast throws. Newlines are removed and the
        // text is trimmed before display.
        String name = (String) dataList.get(position);
        viewHodler.tvName.setText(name.replace("\n", "").trim());
        if (selectPosition == position) {
            viewHodler.llbg.setBackgroundResource(R.drawable.bg_red_gradient_fillet_15);
            viewHodler.tvName.setTextColor(viewHodler.itemView.getContext().getResources().getColor(R.color.white));
        } else {
            viewHodler.llbg.setBackgroundResource(R.drawable.bg_f6f7f9_fillet_15);
            viewHodler.tvName.setTextColor(viewHodler.itemView.getContext().getResources().getColor(R.color.tt_8C8E91));
        }

        // New LayoutParams are made on every bind so that a recycled row loses the margins of its
        // last position. For 3 items, position 0 gets a left margin, position 2 a right margin and
        // position 1 none. With a single item, only the left margin applies because position 0 is
        // checked first.
        if (position == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(margin25, 0, 0, 0);
            viewHodler.llbg.setLayoutParams(layoutParams);
        } else {
            if (position < dataList.size() && position == dataList.size() - 1) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, margin25, 0);
                viewHodler.llbg.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                viewHodler.llbg.setLayoutParams(layoutParams);
            }
        }


        // The listener captures the position of this bind. It updates selectPosition and, when the
        // listener is present, reports the index without redrawing any row.
        viewHodler.llbg.setOnClickListener(v -> {
            selectPosition = position;
            if (selectPosition >= 0 && listener != null) {
                listener.onSelected(position);
            }
        });
    }


    class ViewHodler extends RecyclerView.ViewHolder {
        LinearLayout llbg;
        TextView tvName;

        public ViewHodler(View itemView) {
            super(itemView);
            llbg = itemView.findViewById(R.id.llbg);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

}
