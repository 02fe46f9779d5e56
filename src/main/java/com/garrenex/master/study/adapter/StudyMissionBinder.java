/*
 * Binds one weekly task row with its title, description, a star bar comparing completed to total
 * courses, and a cover image. Tapping the row passes the task to the listener only when the task's
 * week is not after the current week; a later week shows a toast instead. StudyBinder creates one
 * binder per week card and sets the listener and both week numbers before any items are bound.
 */
package com.garrenex.master.study.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.interfaces.MyViewClick;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.StarBar;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.study.R;
import com.garrenex.master.study.bean.IndexStudyBean;

import me.drakeet.multitype.ItemViewBinder;

public class StudyMissionBinder extends ItemViewBinder<IndexStudyBean.GradeTask.WeekTask, StudyMissionBinder.ViewHolder> {

    /**
     * Week of the card this binder serves; together with currentWeek it is set through setWeek,
     * and both stay 0 until then, so taps pass.
     */
    int taskWeek;
    int currentWeek;
    MyViewClick<IndexStudyBean.GradeTask.WeekTask> listener;
    @Override
    protected @NonNull
    ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_index_study_mission, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void
    onBindViewHolder(final @NonNull ViewHolder holder, final @NonNull IndexStudyBean.GradeTask.WeekTask item) {
        if(item==null)return;
        holder.tvMissionName.setText(""+item.learn_task_title);
        holder.tvMissionDesc.setText(""+item.learn_task_desc);
        // Passes the total course count and the completed course count to the star bar.
        holder.starBar.setBarCount(item.learn_task_course_num, item.learn_complete_course_num);
        // Star spacing of 6 dp and a star size of 10 by 17 dp are converted to pixels on each
        // bind.
        holder.starBar.setStarDistance(TextViewUtils.init().dp2px(holder.itemView.getContext(),6));
        holder.starBar.setStarWH(TextViewUtils.init().dp2px(holder.itemView.getContext(),10),TextViewUtils.init().dp2px(holder.itemView.getContext(),17));
        ImageUtil.imageLoad(holder.itemView.getContext(),item.learn_task_cover,holder.ivLogo);

        holder.rlTop.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // For example, taskWeek 3 with currentWeek 2 shows the toast, while taskWeek 2 or
                // lower reaches the listener.
                if(taskWeek<=currentWeek) {
                    // The listener is called without a null check, so setListener must have been
                    // called before any tap.
                    listener.onClick(item);
                }else {
                    ToastUtils.getInstance().showShortToast("不能提前开始任务哦");
                }
            }
        });
    }


    public void setListener(MyViewClick<IndexStudyBean.GradeTask.WeekTask> listener) {
        this.listener = listener;
    }

    /**
     * The task's week comes first and the current week second.
     */
    public void setWeek(int week,int currentWeek) {
        this.taskWeek = week;
        this.currentWeek=currentWeek;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvMissionName, tvMissionDesc;
        StarBar starBar;
        RelativeLayout rlTop;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole rl_father container is the tap target for the row.
            rlTop = itemView.findViewById(R.id.rl_father);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvMissionName = itemView.findViewById(R.id.tv_mission_name);
            tvMissionDesc = itemView.findViewById(R.id.tv_mission_desc);
            starBar = itemView.findViewById(R.id.starBar);
        }
    }
}
