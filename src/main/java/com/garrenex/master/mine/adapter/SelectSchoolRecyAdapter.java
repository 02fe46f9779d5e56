/*
 * Shows SelectSchoolBean rows in a RecyclerView, grouping consecutive rows with the same keyName
 * under one uppercase letter header and reporting taps to a SelectSchoolCallback. A name may hold
 * two parts joined by '#': the second part is displayed and both parts go to the callback.
 * Grouping compares each row with its neighbours in the inherited dataList, so rows with equal
 * keys must be adjacent.
 */
package com.garrenex.master.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.SelectSchoolBean;

/**
 * 地区选择adapter
 */
public class SelectSchoolRecyAdapter extends BaseRecyclerAdapter<SelectSchoolBean> {
    /**
     * Receives row taps; it stays null until setOnclickListener is called, and taps do nothing
     * while it is null.
     */
    private SelectSchoolCallback schoolCallback;

    public SelectSchoolRecyAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_school_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        SelectSchoolBean bean = dataList.get(position);
        if (bean == null) {
            return;
        }
        // For the name "12#North" the row shows "North"; a name without '#', or an empty one, is
        // shown unchanged.
        if (!TextUtils.isEmpty(bean.name)&&bean.name.contains("#")) {
            itemViewHolder.nameTv.setText(bean.name.split("#")[1]);
        } else {
            itemViewHolder.nameTv.setText(bean.name);
        }

        // A header appears on the first row of each keyName run: for keys a, a, b, rows 0 and 2
        // show their letter and row 1 hides it.
        if (!TextUtils.isEmpty(bean.keyName)) {
            if (position == 0) {
                itemViewHolder.letterTv.setVisibility(View.VISIBLE);
            } else {
                SelectSchoolBean previousBean = dataList.get(position - 1);
                // A null neighbour counts as a different key, so this row starts a new group.
                if (previousBean == null || !bean.keyName.equals(previousBean.keyName)) {
                    //名称第一个字母不同，则开始显示首字母
                    itemViewHolder.letterTv.setVisibility(View.VISIBLE);
                    itemViewHolder.titleLineView.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.letterTv.setVisibility(View.GONE);
                    itemViewHolder.titleLineView.setVisibility(View.GONE);
                }
            }

            if (position < getItemCount() - 1) {
                //不是最后一条，则判断下一条地区的名称是否以同一个首字母开始，同一个则出现底部分割线
                SelectSchoolBean nextBean = dataList.get(position + 1);
                // The divider joins rows of one group: with keys a, a, b only row 0 shows it, and
                // the last row never does.
                if (nextBean == null || !bean.keyName.equals(nextBean.keyName)) {
                    itemViewHolder.bottomLine.setVisibility(View.GONE);
                } else {
                    itemViewHolder.bottomLine.setVisibility(View.VISIBLE);
                }
            } else {
                itemViewHolder.bottomLine.setVisibility(View.GONE);
            }
            // The header text is the key uppercased, so "b" becomes "B"; it is set even when the
            // header is hidden.
            itemViewHolder.letterTv.setText(bean.keyName.toUpperCase());
            itemViewHolder.rightArrowIv.setVisibility(View.GONE);
        } else {
            // Rows with no keyName are not grouped, so the header, title line and divider are
            // hidden and the arrow is shown.
            itemViewHolder.letterTv.setVisibility(View.GONE);
            itemViewHolder.titleLineView.setVisibility(View.GONE);
            itemViewHolder.bottomLine.setVisibility(View.GONE);
            itemViewHolder.rightArrowIv.setVisibility(View.VISIBLE);
        }

        // A new listener is attached on every bind, so a recycled view reports the bean at its
        // current position.
        itemViewHolder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (schoolCallback != null) {
                    if (!TextUtils.isEmpty(bean.name) && bean.name.contains("#")) {
                        // The text before '#' goes to code and the text after it to name; without
                        // '#' the whole name fills both arguments.
                        schoolCallback.clickItemRl(bean.name.split("#")[0], bean.name.split("#")[1]);
                    } else {
                        schoolCallback.clickItemRl(bean.name, bean.name);
                    }
                }
            }
        });
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        View titleLineView;
        View bottomLine;
        private TextView letterTv;
        ImageView rightArrowIv;
        RelativeLayout itemRl;

        public ItemViewHolder(View view) {
            super(view);
            titleLineView = view.findViewById(R.id.title_line_view);
            bottomLine=view.findViewById(R.id.bottom_line);
            letterTv = (TextView) view.findViewById(R.id.letter_tv);
            nameTv = (TextView) view.findViewById(R.id.name_tv);
            rightArrowIv = (ImageView) view.findViewById(R.id.right_arrow_iv);
            itemRl = (RelativeLayout) view.findViewById(R.id.item_rl);
        }
    }


    public interface SelectSchoolCallback {
        /**
         * 点击地址
         *
         * @param code code
         * @param name 名称
         */
        void clickItemRl(String code, String name);

    }

    public void setOnclickListener(SelectSchoolCallback schoolCallback) {
        this.schoolCallback = schoolCallback;
    }

}
