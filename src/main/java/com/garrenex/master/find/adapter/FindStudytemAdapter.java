/*
 * Renders ChineseInfoBean entries from the base adapter's dataList as fixed-size cards in a row,
 * each showing grade name, count, a cover image and an rgba tint. On each bind, onBindViewHolder
 * sizes the card from two dimens and adds a side margin only at the two ends of the list. It then
 * fills ivCover either through ImageUtil from the small cover URL or from a built-in per-grade
 * image, and tints the card through initStatusByGrade. Tapping anywhere on the card runs the login
 * check and, if that returns false, routes to /study/bag with the item's learn token.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.graphics.Color;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindBean;

public class FindStudytemAdapter extends BaseRecyclerAdapter {

    /**
     * Used for inflation, dimension lookups, colour resources and as the navigation context.
     */
    Context mContext;
    /**
     * Pixel value of R.dimen.margin_016, computed once in the constructor and reused for the edge
     * margins.
     */
    int margin16;

    public FindStudytemAdapter(Context context) {
        super(context);
        mContext = context;
        margin16 = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_016);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so every row uses this layout, inflated without attaching
        // to the parent.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_find_study, parent, false);
        return new ViewHodler(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHodler viewHodler = (ViewHodler) holder;
        // dataList belongs to BaseRecyclerAdapter and is cast at each position, so it must hold
        // only ChineseInfoBean entries or the cast throws.
        FindBean.ChineseInfoBean bean = (FindBean.ChineseInfoBean) dataList.get(position);
        viewHodler.tvGrade.setText(bean.getAlbum_grade_name());
        viewHodler.tvNum.setText(bean.getAlbum_total_num());
        // The first card gets a left margin, the last a right margin and the middle ones none, so
        // only the ends of the row are inset. Each branch builds fresh params sized margin_127 by
        // margin_080, because a recycled holder may still carry another position's params. With a
        // single item, position 0 matches first and the card gets only the left margin.
        if (position == 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(TextViewUtils.init().getDpValue(mContext, R.dimen.margin_127), TextViewUtils.init().getDpValue(mContext, R.dimen.margin_080));
            params.setMargins(margin16, 0, 0, 0);
            viewHodler.llBg.setLayoutParams(params);
        } else if (position < dataList.size() && position == dataList.size() - 1) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(TextViewUtils.init().getDpValue(mContext, R.dimen.margin_127), TextViewUtils.init().getDpValue(mContext, R.dimen.margin_080));
            params.setMargins(0, 0, margin16, 0);
            viewHodler.llBg.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(TextViewUtils.init().getDpValue(mContext, R.dimen.margin_127), TextViewUtils.init().getDpValue(mContext, R.dimen.margin_080));
            params.setMargins(0, 0, 0, 0);
            viewHodler.llBg.setLayoutParams(params);
        }

        // With no small cover URL, the built-in image for the grade is shown. Otherwise ImageUtil
        // loads the URL into ivCover, with ic_chinese_default_bg passed along.
        if (TextUtils.isEmpty(bean.getAlbum_study_cover())) {
            setGradeBg(bean.getAlbum_grade_name(), viewHodler);
        } else {
            ImageUtil.imageLoad(mContext, bean.getAlbum_study_cover(), viewHodler.ivCover, R.mipmap.ic_chinese_default_bg);
        }

        // The tint is reapplied on every bind, so a recycled card never keeps another grade's
        // colour.
        initStatusByGrade(viewHodler, bean.getAlbum_study_color());

        // Here the whole item view is the click target, and rebinding replaces the listener.
        viewHodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the login check returns true, the click ends with no navigation.
                if (UserHelper.init().noLoginToSelectLogin()) {
                    return;
                }

                // bean is the item captured when this position was last bound.
                ARouter.getInstance().build("/study/bag")
                        .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY, true)
                        .withTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom)
                        .withString("learn_token", bean.getLearn_token())
                        .navigation(mContext);
            }
        });
    }

    /**
     * 根据年级更换颜色
     */
    public void initStatusByGrade(ViewHodler holder, String rgba) {
        // Expects "rgba(r, g, b, a)" with a in 0–1; for example "rgba(0, 0, 255, 1)" gives
        // argb(255, 0, 0, 255). Empty or null input takes the grey branch.
        if (!TextUtils.isEmpty(rgba)) {
            rgba = rgba.replaceAll("rgba\\(", "").replaceAll("\\)", "").replaceAll(" ", "");
            System.out.print("" + rgba);
            // 用逗号分割字符串
            String[] parts = rgba.split(",");

            // 解析颜色值
            int[] rgba_array = new int[4];
            // Channels 0–2 are parsed as integers. The string must split into at least four parts,
            // or the indexing throws.
            for (int i = 0; i < 3; i++) {
                rgba_array[i] = Integer.parseInt(parts[i]);
            }
            // 透明度为 0~1 的小数
            rgba_array[3] = (int) (Float.parseFloat(parts[3]) * 255);
            // Color.argb takes alpha first, so index 3 is passed before the colour channels.
            holder.tvGrade.setTextColor(Color.argb(rgba_array[3], rgba_array[0], rgba_array[1], rgba_array[2]));
            holder.tvNum.setTextColor(Color.argb(rgba_array[3], rgba_array[0], rgba_array[1], rgba_array[2]));
            holder.ivArrow.setColorFilter(Color.argb(rgba_array[3], rgba_array[0], rgba_array[1], rgba_array[2]));
        } else {
            // The grey fallback goes to the same three views so an item without a colour clears
            // any earlier tint.
            holder.tvGrade.setTextColor(mContext.getResources().getColor(R.color.tt_666666));
            holder.tvNum.setTextColor(mContext.getResources().getColor(R.color.tt_666666));
            holder.ivArrow.setColorFilter(mContext.getResources().getColor(R.color.tt_666666));
        }
    }

    /**
     * Picks the small per-grade image for ivCover. Empty and unmatched names get the first case's
     * image.
     */
    public void setGradeBg(String grade, ViewHodler holder) {
        if (!TextUtils.isEmpty(grade)) {
            switch (grade) {
                case "幼升小":
                    holder.ivCover.setImageResource(R.mipmap.ic_find_grade_small);
                    break;
                case "一年级":
                    holder.ivCover.setImageResource(R.mipmap.ic_find_grade_one);
                    break;
                case "二年级":
                    holder.ivCover.setImageResource(R.mipmap.ic_find_grade_two);
                    break;
                case "三年级":
                    holder.ivCover.setImageResource(R.mipmap.ic_find_grade_three);
                    break;
                case "四年级":
                    holder.ivCover.setImageResource(R.mipmap.ic_find_grade_four);
                    break;
                case "五年级":
                    holder.ivCover.setImageResource(R.mipmap.ic_find_grade_five);
                    break;
                case "六年级":
                    holder.ivCover.setImageResource(R.mipmap.ic_find_grade_six);
                    break;
                // Only exact string matches are recognised; any other name lands here.
                default:
                    holder.ivCover.setImageResource(R.mipmap.ic_find_grade_small);
                    break;
            }
        } else {
            holder.ivCover.setImageResource(R.mipmap.ic_find_grade_small);
        }
    }

    /**
     * Views are looked up once per inflated row, so binding does no findViewById work.
     */
    class ViewHodler extends RecyclerView.ViewHolder {

        TextView tvGrade;
        TextView tvNum;
        TextView tvGoStudy;
        RelativeLayout llBg;
        ImageView ivCover;
        ImageView ivArrow;
        LinearLayout llGo;

        public ViewHodler(View view) {
            super(view);

            tvGrade = view.findViewById(R.id.tvGrade);
            tvNum = view.findViewById(R.id.tvNum);
            tvGoStudy = view.findViewById(R.id.tvGoStudy);
            llBg = view.findViewById(R.id.llBg);
            ivCover = view.findViewById(R.id.ivCover);
            ivArrow = view.findViewById(R.id.ivArrow);
            llGo = view.findViewById(R.id.llGo);
        }
    }
}
