/*
 * Shows course tags as a row of chips, each with its CourseTagBean title. The chip at
 * selectPosition gets the bg_ff8820_fillet_06 background and white text, and the others get the
 * bg_f2f3f5_fillet_06 background. The first and last chips get a margin on their outer side. A
 * click stores the new position and calls listener.onSelected, but it does not rebind any rows, so
 * the highlight only moves when a refresh such as setSelectPosition rebinds them.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.find.R;
import com.garrenex.master.play.bean.CourseTagBean;
import com.garrenex.master.play.interfaces.SelectListener;

public class CourseTagItemAdapter extends BaseRecyclerAdapter {

    Context mContext;
    /**
     * The margin_016 dimension in pixels, read once in the constructor and used for the outer
     * margins of the end chips.
     */
    int margin16;
    /**
     * Starts at 0, so the first tag is highlighted until another position is set.
     */
    int selectPosition;
    SelectListener listener;
    public String moreToken;
    public CourseTagItemAdapter(Context context, SelectListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        margin16 = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_016);
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // Rebinding every row lets both the old and the new chip update their background and text
        // color.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_course_tag, parent, false);
        return new ViewHodler(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHodler hodler = (ViewHodler) holder;
        // dataList must hold only CourseTagBean objects; any other type throws ClassCastException
        // here.
        CourseTagBean bean = (CourseTagBean) dataList.get(position);
        String tagtitle = bean.getTag_title();
        hodler.tvName.setText(tagtitle);
        hodler.tvName.setTextColor(mContext.getResources().getColor(R.color.tt_33333));
        hodler.llbg.setBackgroundResource(R.drawable.bg_f7f7f9_fillet_04);
        // Only position 0 gets a left margin and only the last position gets a right margin, e.g.
        // with five tags, index 0 and index 4. With a single tag this branch runs first, so that
        // tag gets only the left margin.
        if (position == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(margin16, 0, 0, 0);
            hodler.llbg.setLayoutParams(layoutParams);
        } else if (position < dataList.size() && (position == dataList.size() - 1)) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(0, 0, margin16, 0);
            hodler.llbg.setLayoutParams(layoutParams);
        } else {
            // Middle chips get explicit zero margins because a recycled holder may still carry an
            // end chip's layout params.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(0, 0, 0, 0);
            hodler.llbg.setLayoutParams(layoutParams);
        }

        if (selectPosition == position) {
            hodler.llbg.setBackgroundResource(R.drawable.bg_ff8820_fillet_06);
            hodler.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            hodler.llbg.setBackgroundResource(R.drawable.bg_f2f3f5_fillet_06);
            hodler.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.tt_666666));
        }
        hodler.llbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the position captured when the row was bound. The field changes here
                // without a notify call, so no chip is redrawn by the click itself.
                selectPosition = position;
                if (listener != null)
                    listener.onSelected(position);
            }
        });

    }

    class ViewHodler extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout llbg;

        public ViewHodler(View itemView) {
            super(itemView);
            llbg = itemView.findViewById(R.id.llbg);
            tvName = itemView.findViewById(R.id.tvName);

        }
    }


    /**
     * Tag ids 1, 2, 3 and 5 are mapped to the codes shown, which are posted under page id "40004".
     * Any other id, including 4, leaves moreTag empty, so nothing is posted.
     */
    private void postDataStatistics(int tagId) {
        String moreTag = "";
        switch (tagId) {
            case 1:
                moreTag = "15";
                break;
            case 2:
                moreTag = "16";
                break;
            case 3:
                moreTag = "17";
                break;
            case 5:
                moreTag = "18";
        }

        if (!TextUtils.isEmpty(moreTag)) {
            BuryingPointPresent.with().addPageIdRemind("40004",moreTag).postData();
        }

    }

}
