/*
 * Shows each purchased class as a row that holds its own vertical list of albums, drawn by
 * AlreadyBuyCourseRecyItemAdapter. A row whose album list is non-null and non-empty shows its
 * title bar and class name, and gets a new inner adapter on every bind. A row with a null or empty
 * list hides its header and detaches the inner adapter. The more-courses text view is set to GONE
 * on every bind.
 */
package com.garrenex.master.purchased.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.purchased.R;
import com.garrenex.master.purchased.bean.AlreadyBuyAlbumItemBean;
import com.garrenex.master.purchased.bean.AlreadyBuyCoursesBean;

import java.util.List;

public class AlreadyBuyCourseRecyAdapter extends BaseRecyclerAdapter {
    /**
     * Index stored by setSelectedPosition; it starts at -1, which matches no row.
     */
    private int currentPosition = -1;


    public AlreadyBuyCourseRecyAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_already_buy_courese, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Stores the index and redraws every row; each redraw also builds a new inner adapter for
     * every visible row.
     */
    public void setSelectedPosition(int pos) {
        currentPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // dataList must hold AlreadyBuyCoursesBean items, or this cast throws ClassCastException.
        AlreadyBuyCoursesBean alreadyBuyCoursesBean = (AlreadyBuyCoursesBean) dataList.get(position);
        // Holders are recycled, so the visibility is reset here before the branches run.
        itemViewHolder.more_course_tv.setVisibility(View.GONE);
        List<AlreadyBuyAlbumItemBean> itemBeanList = alreadyBuyCoursesBean.getAlbum_list();
        if (itemBeanList != null && itemBeanList.size() != 0) {
            itemViewHolder.title_rl.setVisibility(View.VISIBLE);
            itemViewHolder.course_type_tv.setVisibility(View.VISIBLE);
            //再次添加班级内的课程数据
            AlreadyBuyCourseRecyItemAdapter alreadyBuyCourseRecyItemAdapter = new AlreadyBuyCourseRecyItemAdapter(mContext);
            // A new inner adapter on each bind stops a recycled holder from showing the albums of
            // the class it showed before.
            itemViewHolder.course_rlv.setAdapter(alreadyBuyCourseRecyItemAdapter);

            //加载班级数据
            //设置班级名
            itemViewHolder.course_type_tv.setText(alreadyBuyCoursesBean.getClass_name());
            //设置班级类的汇总数据
            alreadyBuyCourseRecyItemAdapter.setDataList(itemBeanList);

            itemViewHolder.more_course_tv.setVisibility(View.GONE);
            // The handler captures this bind's holder and list, so it always acts on the current
            // row's albums.
            itemViewHolder.more_course_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemViewHolder.more_course_tv.setVisibility(View.GONE);
                    alreadyBuyCourseRecyItemAdapter.setDataList(itemBeanList);
                }
            });

        } else {
            // Null or empty album list: the header is hidden and the adapter removed, so no stale
            // albums stay on screen.
            itemViewHolder.course_type_tv.setVisibility(View.GONE);
            itemViewHolder.title_rl.setVisibility(View.GONE);
            itemViewHolder.course_rlv.setAdapter(null);
        }
    }

    /**
     * Caches the row's views once per holder, so binding does not look them up again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView course_type_tv, more_course_tv;

        RecyclerView course_rlv;
        RelativeLayout title_rl;

        public ItemViewHolder(View itemView) {
            super(itemView);
            course_rlv = itemView.findViewById(R.id.course_rlv);
            course_type_tv = itemView.findViewById(R.id.course_type_tv);
            more_course_tv = itemView.findViewById(R.id.more_course_tv);
            title_rl = itemView.findViewById(R.id.title_rl);
            // The layout manager is set once here; binds only swap the adapter, and the inner list
            // cannot lay out items without a manager.
            course_rlv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        }
    }
}
