/*
 * Shows essay tags from dataList as CheckedTextView chips, each chip's checked state mirroring its
 * EssayTipBean's isChecked flag. Tapped positions go to posListener, which must be set before any
 * tap. The checked flags live in the beans themselves. changeTab keeps exactly one tag checked by
 * clearing every flag before setting one, then redrawing the list.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.interfaces.MyViewClick;
import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.EssayIndexBean;

public class TagAdapter extends BaseRecyclerAdapter<EssayIndexBean.EssayTipBean> {

    MyViewClick<EssayIndexBean.EssayTipBean>  listener;
    Context context;
    int selectPosition;
    ViewItemClick posListener;


    public TagAdapter(Context mContext) {
        super(mContext);
        this.context = mContext;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_essay_tag,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
        EssayIndexBean.EssayTipBean essayTipBean = dataList.get(position);
        itemViewHolder.tvName.setText(essayTipBean.tab_name);
        // Reports the position captured at bind time through posListener.
        itemViewHolder.tvName.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                posListener.onClick(position);
            }
        });
        // Checked state is set on every bind, so a recycled chip never keeps an earlier tag's
        // state.
        itemViewHolder.tvName.setChecked(essayTipBean.isChecked);

    }

    /**
     * Clears every isChecked flag, then sets only index tab, which must be between 0 and size
     * minus one. For 4 tags and tab 2, the flags become false, false, true, false before the list
     * is redrawn.
     */
    private void changeTab(int tab) {
        for (int i = 0; i < dataList.size(); i++){
            dataList.get(i).isChecked = false;
        }
        dataList.get(tab).isChecked = true;

        setDataList(dataList);
        notifyDataSetChanged();
    }
    public void setListener(MyViewClick<EssayIndexBean.EssayTipBean> listener) {
        this.listener = listener;
    }

    public void setPosListener(ViewItemClick posListener) {
        this.posListener = posListener;
    }

    /**
     * Holds the tv_word CheckedTextView that shows the tag name and its checked state.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        CheckedTextView tvName;
        public ItemViewHolder(View bindView) {
            super(bindView);
            tvName = bindView.findViewById(R.id.tv_word);
        }
    }
}
