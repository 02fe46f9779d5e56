/*
 * Binds culture level cards whose sizes come from the screen width. The constructor works out the
 * card width, image height and edge margins once. onCreateViewHolder fixes each card at that
 * width, and onBindViewHolder sets margins by position, fills in the level text and wires a report
 * toggle. The toggle's expanded flag is stored in AppDbHelper under the bean title; it is reset to
 * false on every bind and flipped on each click.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.CultureLevelBean;

public class CultureLevelRclAdapter extends BaseRecyclerAdapter {

    int parentWidth;//父类宽度
    int margin;//Item的margin
    /**
     * Height of the top image, kept at a fixed ratio to parentWidth.
     */
    private int imgHeight;
    /**
     * Half of the screen width left over beside a card, used as the outer edge margin of the first
     * and last card.
     */
    private int leftRightMargin;
    private int margin8;
    private int margin16;

    public CultureLevelRclAdapter(Context context) {
        super(context);
        //获取屏幕宽度
        int screenWidth = TDevice.getScreenWidth(mContext);
        // For a 1080 px screen: parentWidth = (int) 950.4 = 950, margin = leftRightMargin = (1080
        // - 950) / 2 = 65, imgHeight = (int) (950 × 0.44848484) = 426.
        parentWidth = (int) (screenWidth * 0.88f);
        margin = (int) ((screenWidth - parentWidth) / 2f);
        imgHeight=(int)(parentWidth*0.44848484f);
        leftRightMargin=(screenWidth-parentWidth)/2;
        // margin8 is the gap between neighbouring cards. margin16 is not read anywhere below.
        margin8= TextViewUtils.init().getDpValue(mContext,R.dimen.margin_08);
        margin16=TextViewUtils.init().getDpValue(mContext,R.dimen.margin_016);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_culture_level_rcl, parent, false);
        // Each card gets a fixed width of parentWidth, overriding the width from the layout file,
        // and margin-capable params.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(parentWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(lp);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The top image is resized on every bind, so a recycled holder always matches the sizes
        // worked out in the constructor.
        ViewGroup.LayoutParams lp=viewHolder.top_img.getLayoutParams();
        lp.width=parentWidth;
        lp.height=imgHeight;
        viewHolder.top_img.setLayoutParams(lp);
        // Every branch sets all four margins on the params object already on the view, so margins
        // left over from a holder's previous position are overwritten. A single card gets
        // leftRightMargin on both sides, which centres it: 65 + 950 + 65 = 1080 on a 1080 px
        // screen.
        if (dataList.size()==1){
            ViewGroup.MarginLayoutParams layoutParams=(ViewGroup.MarginLayoutParams)viewHolder.item_root_view.getLayoutParams();
            layoutParams.setMargins(leftRightMargin,0,leftRightMargin,0);
            viewHolder.item_root_view.setLayoutParams(layoutParams);
        }else {
            // With several cards, the outer side of the first and last card takes leftRightMargin
            // and every inner side takes margin8, so neighbours end up 2 × margin8 apart.
            if (position==dataList.size()-1){
                ViewGroup.MarginLayoutParams layoutParams=(ViewGroup.MarginLayoutParams)viewHolder.item_root_view.getLayoutParams();
                layoutParams.setMargins(margin8,0,leftRightMargin,0);
                viewHolder.item_root_view.setLayoutParams(layoutParams);
            }else if (position==0){
                ViewGroup.MarginLayoutParams layoutParams=(ViewGroup.MarginLayoutParams)viewHolder.item_root_view.getLayoutParams();
                layoutParams.setMargins(leftRightMargin,0,margin8,0);
                viewHolder.itemView.setLayoutParams(layoutParams);
            }else {
                ViewGroup.MarginLayoutParams layoutParams=(ViewGroup.MarginLayoutParams)viewHolder.item_root_view.getLayoutParams();
                layoutParams.setMargins(margin8,0,margin8,0);
                viewHolder.itemView.setLayoutParams(layoutParams);
            }
        }

        // Entries of dataList are cast to CultureLevelBean; any other type in the list would throw
        // ClassCastException here.
        CultureLevelBean bean=(CultureLevelBean) dataList.get(position);
        ImageUtil.imageLoadFillet(mContext,bean.getBigCover(), TextViewUtils.init().getDpValue(mContext,R.dimen.margin_06),2,viewHolder.top_img,R.drawable.bg_gray_top_fillet_06);
        viewHolder.tv_level.setText(String.format("等级%d",bean.getLevelId()));
        viewHolder.tv_level_name.setText(bean.getSubTitle());
        viewHolder.tv_level_state.setVisibility(View.GONE);
        // The last card is treated as the current level. Its content joins the level name,
        // description and content on separate lines, and the report toggle is shown. Earlier cards
        // show only the description and hide the toggle with INVISIBLE, which still keeps its
        // space.
        if (position==dataList.size()-1){
            viewHolder.tv_level_state.setText("当前等级");
            viewHolder.tv_level_content.setText(String.format("%s\n%s\n%s",bean.getSjLevelDto().getLevelName(),bean.getSjLevelDto().getLevelDescribe(),bean.getSjLevelDto().getLevelContent()));
            viewHolder.check_report_ll.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_level_state.setText("已通过");
            viewHolder.check_report_ll.setVisibility(View.INVISIBLE);
            viewHolder.tv_level_content.setText(bean.getSjLevelDto().getLevelDescribe());
        }
        // Each bind starts collapsed: four lines with an ending ellipsis, the down arrow and the
        // view-report label.
        viewHolder.tv_level_content.setLines(4);
        viewHolder.tv_level_content.setEllipsize(TextUtils.TruncateAt.END);
        // Resetting the stored flag to false keeps it in step with the collapsed view just set up;
        // beans that share a title also share one flag.
        AppDbHelper.init().putBoolean(bean.getTitle(),false);
        viewHolder.arrow_right_iv.setBackgroundResource(R.mipmap.ic_arrow_down);
        viewHolder.tv_check_report.setText("查看报告");
        // The click reads the stored flag rather than the view state, switches the text between
        // collapsed and expanded, then writes back the opposite value.
        viewHolder.check_report_ll.setOnClickListener(view -> {
            boolean expanded=AppDbHelper.init().getBoolean(bean.getTitle(),false);
            if (expanded){
                viewHolder.tv_level_content.setLines(4);
                viewHolder.tv_level_content.setEllipsize(TextUtils.TruncateAt.END);
                viewHolder.arrow_right_iv.setBackgroundResource(R.mipmap.ic_arrow_down);
                viewHolder.tv_check_report.setText("查看报告");
            }else {
                // Clearing the ellipsis and turning off single-line mode lets the text run past
                // the four collapsed lines.
                viewHolder.tv_level_content.setEllipsize(null);
                viewHolder.arrow_right_iv.setBackgroundResource(R.mipmap.ic_arrow_up);
                viewHolder.tv_level_content.setSingleLine(false);
                viewHolder.tv_check_report.setText("收起报告");
            }
            AppDbHelper.init().putBoolean(bean.getTitle(),!expanded);
        });
    }

    /**
     * Holds the card's views, looked up once for each inflated item.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView top_img;
        TextView tv_level_state,tv_level_name,tv_level,tv_check_report,tv_level_content;
        ImageView arrow_right_iv;
        LinearLayout check_report_ll;
        RelativeLayout item_root_view;
        public ViewHolder(View v) {
            super(v);
            top_img=v.findViewById(R.id.top_img);
            arrow_right_iv=v.findViewById(R.id.arrow_right_iv);
            tv_level_state=v.findViewById(R.id.tv_level_state);
            tv_level_name=v.findViewById(R.id.tv_level_name);
            tv_level=v.findViewById(R.id.tv_level);
            tv_level_content=v.findViewById(R.id.tv_level_content);
            item_root_view=v.findViewById(R.id.item_root_view);
            tv_check_report=v.findViewById(R.id.tv_check_report);
            check_report_ll=v.findViewById(R.id.check_report_ll);
        }
    }
}
