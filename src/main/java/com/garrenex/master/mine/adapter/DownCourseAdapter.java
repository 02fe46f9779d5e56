/*
 * Lists downloaded courses from the base adapter's dataList. Each row is a data-binding layout
 * inflated from adapter_down_item_downed. Binding casts the entry to DownCourseInfo and writes its
 * course title and time text.
 */
package com.garrenex.master.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.down.DownCourseInfo;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.databinding.AdapterDownItemDownedBinding;

public class DownCourseAdapter  extends BaseRecyclerAdapter {

    public DownCourseAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        AdapterDownItemDownedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.adapter_down_item_downed,
                parent,
                false);

        return new CourseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CourseViewHolder mHolder = (CourseViewHolder) holder;

        // Unlike the album adapter, this does not check for null, so a null entry throws on the
        // next line.
        DownCourseInfo info = (DownCourseInfo) dataList.get(position);

        mHolder.binding.tvItemTitle.setText(info.getCourse_title());
        mHolder.binding.tvItemTime.setText(info.getCourse_time());

    }

    /**
     * Holds the generated binding so bind code can reach the title and time views.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder{

        AdapterDownItemDownedBinding binding;

        public CourseViewHolder(AdapterDownItemDownedBinding inBinding) {
            super(inBinding.getRoot());

            binding = inBinding;
        }
    }
}
