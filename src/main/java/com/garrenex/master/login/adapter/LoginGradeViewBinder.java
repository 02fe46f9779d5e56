/*
 * Renders each grade as a rounded, clickable row in a multitype RecyclerView list and keeps one
 * selected row. The holder looks up its container and name view; onBindViewHolder sets the name,
 * picks highlighted or plain styling by comparing the row's position with selectPosition, and
 * attaches a click listener. A click stores the row's position and, if a contract view was given
 * through setView, passes the grade id to selectGrade. Rows show the new selection only when they
 * are bound again.
 */
package com.garrenex.master.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.contract.LoginGradeContract;
import com.garrenex.master.appcommon.entity.GradeBean;
import com.garrenex.master.login.R;

import me.drakeet.multitype.ItemViewBinder;

public class LoginGradeViewBinder extends ItemViewBinder<GradeBean, LoginGradeViewBinder.ViewHolder> {
    /**
     * -1 means nothing is selected, so every row binds with the plain style.
     */
    int selectPosition = -1; // 选中位置
    LoginGradeContract.V view;

    public LoginGradeContract.V getView() {
        return view;
    }

    public void setView(LoginGradeContract.V view) {
        this.view = view;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_login_grade, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GradeBean item) {
        holder.tvName.setText(item.getGrade_name());

        if (selectPosition >= 0) {
            // Every branch sets both background and text color, because a recycled holder may
            // still carry the styling of an earlier row.
            if (selectPosition == getPosition(holder)) {
                holder.llContainer.setBackgroundResource(R.drawable.bg_ff8820_fillet_22);
                holder.tvName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
            } else {
                holder.llContainer.setBackgroundResource(R.drawable.bg_f6f6f6_fillet_22);
                holder.tvName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.tt_424345));
            }
        } else {
            holder.llContainer.setBackgroundResource(R.drawable.bg_f6f6f6_fillet_22);
            holder.tvName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.tt_424345));
        }

        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before the check, so a negative value also clears the
                // highlight on the next bind without reporting any grade.
                selectPosition = getPosition(holder);
                if (selectPosition >= 0) {
                    if (view != null) {
                        view.selectGrade(item.getGrade_id());
                    }
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llContainer; // 容器
        TextView tvName; // 年级名称
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
