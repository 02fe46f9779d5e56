/*
 * Lists course-objective blocks, each shown either as a heading or as a body paragraph, chosen by
 * the item's type string. onBindViewHolder reads a CourseContentBean from the data list and sets
 * the heading block's top margin according to the row's position. It then shows either the heading
 * block or the content text, and fills it with the item's string pieces joined by listStrToString.
 */
package com.garrenex.master.find.adapter.rlvadapter;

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
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.CCourseObjectivesBean;

import java.util.List;

public class ChineseCourseObjectivesAdapter extends BaseRecyclerAdapter {

    public ChineseCourseObjectivesAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chinese_course_objectives_rlv, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        ViewHolder holder = (ViewHolder) viewHolder;
        CCourseObjectivesBean.CourseContentBean bean = (CCourseObjectivesBean.CourseContentBean) dataList.get(position);
        // The first row gets no top margin, and every later row gets the margin_016 dimension as
        // spacing above its heading block.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.title_ll.getLayoutParams();
        if (position == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_016);
        }
        holder.title_ll.setLayoutParams(layoutParams);
        // A type other than "title" or "text" changes neither view's visibility or text, so such a
        // row keeps what its holder showed before.
        if ("title".equals(bean.getType())) {
            //主标题
            holder.title_ll.setVisibility(View.VISIBLE);
            holder.tv_content.setVisibility(View.GONE);
            holder.tv_title.setText(listStrToString(bean.getContent()));
        } else if ("text".equals(bean.getType())) {
            //内容
            holder.title_ll.setVisibility(View.GONE);
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_content.setText(listStrToString(bean.getContent()));
        }
    }

    /**
     * Joins the pieces with no separator, so ["Read ", "aloud"] gives "Read aloud". A null list
     * returns an empty string, and so does an empty list.
     */
    private String listStrToString(List<String> list) {
        if (list != null) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i));
            }
            return sb.toString();
        }
        return "";
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_content;
        LinearLayout title_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            title_ll = itemView.findViewById(R.id.title_ll);
        }
    }


}
