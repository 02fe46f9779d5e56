/*
 * Binds an ImproveTitleBean to a section header showing the class name and the grade name. A
 * "more" link opens the /find/albumList route with model 1 and the item's class token. setModel
 * switches the header between modes by toggling the more link and the grade container, and every
 * bind uses mode 1. A wheel-dialog callback shares the binder-level dialog, gradeList and
 * viewHolder fields. When a grade is picked, it updates the grade label on the stored holder and
 * posts a SwitchChineseEvent carrying the chosen grade.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.view.WheelViewNoLineDialog;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.ImproveTitleBean;
import com.garrenex.master.find.event.SwitchChineseEvent;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ImproveItemTitleViewBinder extends ItemViewBinder<ImproveTitleBean, ImproveItemTitleViewBinder.ViewHolder> {

    ViewHolder viewHolder;
    WheelViewNoLineDialog dialog;
    List<String> gradeList;
    Context mContext;

    public ImproveItemTitleViewBinder(Context mContext) {
        this.mContext =mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_improve_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ImproveTitleBean item) {
        holder.tvTitle.setText(item.getClass_name());
        holder.tvGrade.setText(item.getClass_grade_name());
        // Every bind uses mode 1, so the more link is visible and the grade container is hidden.
        setModel(1, holder);
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's item, so the route receives the class token of
                // the row that was tapped.
                ARouter.getInstance().build("/find/albumList").withInt("model",1).withString("class_token",item.getClass_token()).navigation();
            }
        });
    }


    /**
     * Mode 0 hides both the more link and the grade container, mode 1 shows only the more link,
     * and mode 2 shows only the grade container. Any other value changes nothing, so a recycled
     * view keeps its previous visibility.
     */
    protected void setModel(int modelType,ViewHolder holder) {
        if (modelType ==0) {
            holder.tvMore.setVisibility(View.GONE);
            holder.llGradeContainer.setVisibility(View.GONE);
        }else if (modelType==1) {
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.llGradeContainer.setVisibility(View.GONE);
        } else if (modelType==2) {
            holder.tvMore.setVisibility(View.GONE);
            holder.llGradeContainer.setVisibility(View.VISIBLE);
        }
    }
    WheelViewNoLineDialog.WheelViewDialogCallBack callback = new WheelViewNoLineDialog.WheelViewDialogCallBack() {

        @Override
        public void clickPosition(int position) {
            // The dialog's current item is moved before the bounds check, so it changes even when
            // the position is rejected below.
            dialog.setCurrentItem(position);
            // A null gradeList, or a position at or past its size, returns without updating the
            // label or posting the event. For example, with 3 grades, position 3 returns here.
            if (gradeList == null || gradeList.size()<=position) {
                return;
            }
            if (viewHolder !=null) {
                viewHolder.tvGrade.setText(gradeList.get(position));
            }
            // The event is posted even when no holder is stored, so listeners still learn the
            // chosen grade.
            EventBus.getInstance().post(new SwitchChineseEvent(gradeList.get(position)));
        }
    };

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        ImageView ivChange;
        TextView tvMore;
        TextView tvGrade;
        LinearLayout llGradeContainer;
        public ViewHolder(View view) {
            super(view);
            tvTitle=view.findViewById(R.id.tvTitle);
            tvMore=view.findViewById(R.id.tvMore);
            tvGrade=view.findViewById(R.id.tvGrade);
            ivChange=view.findViewById(R.id.ivChange);
            llGradeContainer=view.findViewById(R.id.llGradeContainer);

        }

    }

}
