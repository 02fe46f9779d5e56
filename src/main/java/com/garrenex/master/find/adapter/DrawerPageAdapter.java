/*
 * Feeds a ViewPager an endless-looking strip of recommendation cards. It reports Integer.MAX_VALUE
 * pages and maps each page position onto mList with a modulo. setData replaces the list and
 * refreshes, and because getItemPosition returns POSITION_NONE the pager rebuilds its pages so the
 * new data appears. Each page is inflated at the size given to the constructor and opens the play
 * detail screen when tapped.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.common.view.RoundAngelImageView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.findfrag.FindFragCommonBean;
import com.garrenex.master.play.music.MusicChangeBeanUtil;

import java.util.ArrayList;
import java.util.List;

public class DrawerPageAdapter extends PagerAdapter {


    public final static float SCALE_RIGHT_SPACE = 16.0f;
    public final static float SCALE_HEIGHT = 86.0f;
    public final static float SCALE_WIDTH = 120.0f;

    /**
     * 设置该适配器中的View的尺寸
     */
    private float viewWidth;
    private float viewHeight;
    private Context context;

    private List<FindFragCommonBean> mList = new ArrayList<>();

    public DrawerPageAdapter(Context context, float viewWidth, float viewHeight) {
        this.context = context;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    /**
     * A null or empty list leaves the current items in place, but the pager is still told to
     * refresh.
     */
    public void setData(List<FindFragCommonBean> list) {
        if (list != null && !list.isEmpty()) {
            this.mList.clear();
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Wraps any page position onto the list: position 7 with 3 items gives index 1. Returns null
     * when there are no items.
     */
    public FindFragCommonBean getItem(int pos) {
        if (mList.isEmpty()) {
            return null;
        }
        return mList.get(pos % mList.size());
    }

    @Override
    public int getCount() {
        // Pages are effectively unlimited; the real items repeat every mList.size() positions.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated with no parent, so the root gets no layout params from the layout
        // file and setViewLayoutParams supplies them.
        View view = View.inflate(context, R.layout.item_drawer, null);
        RoundAngelImageView ivImg = view.findViewById(R.id.iv_img);
        TextView tvTab = view.findViewById(R.id.tv_tab);
        ImageView ivPlay = view.findViewById(R.id.iv_play);
        setViewLayoutParams(ivImg);
        setViewLayoutParams(view);
        // This needs at least one item, since with an empty mList the modulo by zero throws
        // ArithmeticException.
        FindFragCommonBean commonBean = mList.get(position % mList.size());
        if (!TextUtils.isEmpty(commonBean.getRecommedSubTitle())){
            tvTab.setText(commonBean.getRecommedSubTitle());
            tvTab.setVisibility(View.VISIBLE);
        }else {
            tvTab.setVisibility(View.GONE);
        }
        ImageUtil.imageLoadFillet(context, commonBean.getSmallCover(),
                MeasureUtils.init().dpToPx(context, 8.0f), ivImg);

        container.addView(view);
        view.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Type 2 is passed when this course is already the one playing, and 6 otherwise.
                // The app id is sent as token and the course id as course_token.
                int skipType;
                if (MusicChangeBeanUtil.init().isPlayingThisMusic(String.valueOf(commonBean.getBody().getCourseId()),commonBean.getBody().getAppId())){
                    skipType=2;
                }else {
                    skipType=6;
                }
                ARouter.getInstance().build("/play/playdetail")
                        .withInt("skipToPlayType", skipType)
                        .withString("token", String.valueOf(commonBean.getBody().getAppId()))
                        .withString("course_token",String.valueOf(commonBean.getBody().getCourseId()))//课程的token作为参数标识
                        .withString("categoryId", String.valueOf(commonBean.getBody().getCategoryId()))
                        .navigation();
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


    private void setViewLayoutParams(View view) {
        // The float sizes are cut down to whole pixels, and the same params type is used for both
        // the page root and its image.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) viewWidth,
                (int) viewHeight);
        view.setLayoutParams(layoutParams);
    }
}
