/*
 * Renders one card per grade task with its grade, week number, a completed-over-total progress bar
 * and a prompt, and inside it a nested list of that week's tasks bound by StudyMissionBinder. The
 * owner sets count, the current week and the task listener before items are bound, because each
 * bind copies them into a freshly built nested adapter. Each card is as wide as the parent minus
 * 16 dp on each side, and the first and last cards get an extra 16 dp outer margin.
 */
package com.garrenex.master.study.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.interfaces.MyViewClick;
import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.StarBar;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.study.R;
import com.garrenex.master.study.bean.IndexStudyBean;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class StudyBinder extends ItemViewBinder<IndexStudyBean.GradeTask, StudyBinder.ViewHolder> {

    /**
     * Copied into each nested StudyMissionBinder at bind time, so it must be set before binding;
     * setting it later does not reach nested adapters that are already built.
     */
    MyViewClick<IndexStudyBean.GradeTask.WeekTask> sonListener;
    /**
     * Number of cards, used only to give the last card its right margin.
     */
    int count;
    /**
     * Compared against each card's week so that taps on later weeks' tasks can be refused.
     */
    int currentWeek;
    ViewItemClick listener;

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    protected @NonNull
    ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_index_study, parent, false);
        // Fixes the card width at creation, using the parent's width at that moment.
        onCreateViewHolder(parent,root, TextViewUtils.init().dp2px(parent.getContext(),16));
        return new ViewHolder(root);
    }

    @Override
    protected void
    onBindViewHolder(final @NonNull ViewHolder holder, final @NonNull IndexStudyBean.GradeTask item) {
        if(item==null)return;
        holder.tvGrade.setText(item.grade+"·");
        holder.tvWeek.setText("第"+item.week+"周");
        // The progress is split across two views; for example, 3 of 5 done shows "3/" and "5".
        holder.tvProgressOne.setText(item.task_complete_count+"/");
        holder.tvProgressTwo.setText(item.task_count+"");
        // The max is set before the progress, so that a progress up to task_count is not clamped
        // by a smaller max left over from a recycled holder.
        holder.sbProgress.setMax(item.task_count);
        holder.sbProgress.setProgress(item.task_complete_count);
        // Only exactly equal counts show the completed prompt.
        if (item.task_count==item.task_complete_count){
            holder.tvPrompt.setText("完成任务已打卡");
        }else {
            holder.tvPrompt.setText("完成本周任务即可打卡");
        }
        // A new adapter and binder are built on every bind, so each card's nested list carries its
        // own week number.
        final MultiTypeAdapter sonAdapter=new MultiTypeAdapter();
        ArrayList<Object> sonData = new ArrayList<>();
        // week_task must not be null, since addAll throws NullPointerException on a null
        // collection.
        sonData.addAll(item.week_task);
        StudyMissionBinder studyMissionBinder = new StudyMissionBinder();
        studyMissionBinder.setListener(sonListener);
        sonAdapter.register(IndexStudyBean.GradeTask.WeekTask.class,studyMissionBinder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // item.week is a string that must parse as an integer, or NumberFormatException is thrown
        // during binding.
        studyMissionBinder.setWeek(Integer.parseInt(item.week),currentWeek);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.addItemDecoration(new RecyclerGridDecoration(0, 0, 1));
        holder.recyclerView.setAdapter(sonAdapter);
        holder.recyclerView.setNestedScrollingEnabled(false);
        sonAdapter.setItems(sonData);
        sonAdapter.notifyDataSetChanged();
        // Edge margins use the same 16 dp as the width inset applied when the holder was created.
        onBindViewHolder(holder.itemView,getPosition(holder),count,TextViewUtils.init().dp2px(holder.itemView.getContext(),16));
    }


    public void setSonListener(MyViewClick<IndexStudyBean.GradeTask.WeekTask> sonListener) {
        this.sonListener = sonListener;
    }

    public void setListener(ViewItemClick listener) {
        this.listener = listener;
    }

    public void setWeek(int currentWeek) {
        this.currentWeek = currentWeek;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvGrade, tvWeek, tvProgressOne, tvProgressTwo, tvPrompt;
        SeekBar sbProgress;
        ImageView ivLogo;
        TextView tvMissionName, tvMissionDesc;
        StarBar starBar;
        RecyclerView recyclerView;
        RelativeLayout rlTop;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGrade = itemView.findViewById(R.id.tv_grade);
            tvWeek = itemView.findViewById(R.id.tv_week);
            tvProgressOne = itemView.findViewById(R.id.tv_progress_one);
            tvProgressTwo = itemView.findViewById(R.id.tv_progress_two);
            tvPrompt = itemView.findViewById(R.id.tv_prompt);
            sbProgress = itemView.findViewById(R.id.sb_progress);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvMissionName = itemView.findViewById(R.id.tv_mission_name);
            tvMissionDesc = itemView.findViewById(R.id.tv_mission_desc);
            starBar = itemView.findViewById(R.id.starBar);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }


    //子项布局样式控制
    public static void onCreateViewHolder(ViewGroup parent, View view, int space) {
        // For example, a parent 1080 px wide with space 48 px gives a width of 1080 − 96 = 984 px.
        // The cast relies on the view having been inflated with the RecyclerView as its parent.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int width = parent.getWidth() - space * 2;
        params.width = width;
        view.setLayoutParams(params);
    }

    //同类型子项布局样式控制
    public static void onBindViewHolder(View view, int position, int itemCount, int space) {
        // Same edge rule as in StudyBagRVViewBinder: the first card gets a left margin, the last
        // card gets a right margin, and a single card gets only the left one.
        int left = 0;
        int right = 0;
        if (position == 0) {
            left = space;
        } else if (position == itemCount-1) {
            right = space;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams.leftMargin != left || layoutParams.topMargin != 0 ||
                layoutParams.rightMargin != right || layoutParams.bottomMargin != 0) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, 0, right, 0);
            view.setLayoutParams(layoutParams);
        }
    }
}
