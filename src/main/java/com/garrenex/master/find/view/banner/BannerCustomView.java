/*
 * A FrameLayout that inflates a layout holding a pager and a row of indicator dots, keeps a list
 * of carousel items and runs a repeating delayed-message loop on a Handler for auto play. The data
 * setters replace the item list, and the fluent setters change the dot image and the interval.
 * setAutoPlayState starts or stops the loop. Detaching from the window parks the loop and
 * re-attaching restarts it, with autoPlayPaused carrying that state across the gap. Each handled
 * message posts the next one while auto play is on, and every send outside the handler first
 * removes pending ticks, so ticks do not stack.
 */
package com.garrenex.master.find.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.lunbo.CarouseItemBean;
import com.garrenex.master.find.R;
import com.garrenex.master.find.R2;

import java.util.ArrayList;
import java.util.List;

public class BannerCustomView extends FrameLayout {

    /**
     * Filled by ButterKnife.bind in initView, so it is null before construction finishes.
     */
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.point_ll)
    LinearLayout indicationPointLayout;

    private Context mContext;
    private List<CarouseItemBean> beanList;
    /**
     * Number of dots addIndicationPointToView creates; with its default of zero no dots are added.
     */
    private int itemCount;
    //停留的参数
    private int interPointBgResource = R.drawable.bg_select_guide_poit;
    /**
     * Delay in milliseconds before each auto-play tick, so 3000 means one tick every 3 s; every
     * post of HANDLE_MSG uses it.
     */
    private int playIntervalTime = 3000;
    private boolean isAutoPlay = true;
    /**
     * The what-code that tags the loop's messages, so removeMessages and hasMessages touch only
     * these ticks.
     */
    private final int HANDLE_MSG = 7701;
    /**
     * Index of the dot that is marked selected when the dots are rebuilt.
     */
    private int lastPosition = 0;
    /**
     * Set when detaching found a tick pending, so that onAttachedToWindow knows to restart the
     * loop.
     */
    private boolean autoPlayPaused = false;

    public BannerCustomView(@NonNull Context context) {
        this(context, null);
    }

    public BannerCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }


    /**
     * Both shorter constructors end here with defStyleAttr -1, so inflation and binding always run
     * and the bound views exist once construction returns.
     */
    public BannerCustomView(@NonNull Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initView();
        initListener();
    }

    private void initView() {
        // Attaching to this makes the inflated views children of the FrameLayout, which
        // ButterKnife then searches for the bound ids.
        LayoutInflater.from(mContext).inflate(R.layout.item_banner_layout, this);
        ButterKnife.bind(this, this);
    }


    /**
     * A null or empty list is ignored and the previous items stay in place.
     */
    public void setItemData(List<CarouseItemBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            this.beanList = beanList;
        }
    }

    /**
     * Wraps each string as an item with flag 1, which BannerRecyAdapter shows in its video
     * container rather than as an image. A null list leaves the old list, and an empty one yields
     * an empty list.
     */
    public void setBannerStrData(List<String> list) {
        if (list != null) {
            this.beanList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                beanList.add(new CarouseItemBean(1, list.get(i)));
            }
        }
    }

    private void addIndicationPointToView() {
        // Old dots are cleared first so that a rebuild does not add a second row.
        if (indicationPointLayout.getChildCount() > 0) {
            indicationPointLayout.removeAllViews();
        }
        for (int i = 0; i < itemCount; i++) {
            ImageView imageView = new ImageView(getContext());
            // Each dot is sized margin_012 wide by margin_06 high, with both dimension resources
            // converted through TextViewUtils.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(TextViewUtils.init().getDpValue(getContext(), R.dimen.margin_012), TextViewUtils.init().getDpValue(getContext(), R.dimen.margin_06));
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(interPointBgResource);
            // Only the dot at lastPosition is selected, so exactly one dot is marked when
            // lastPosition lies in 0..itemCount-1.
            if (i == lastPosition) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            indicationPointLayout.addView(imageView);
        }
    }


    //停留图片的资源
    public BannerCustomView setPointBgResource(int interPointBgResource) {
        this.interPointBgResource = interPointBgResource;
        return this;
    }

    //轮播时间间隔
    public BannerCustomView setPlayIntervalTime(int playIntervalTime) {
        this.playIntervalTime = playIntervalTime;
        return this;
    }

    //将图片停留的图标全部设置一遍
    private void cancelSelect() {
        // Unselects every dot currently in the layout, whatever itemCount holds.
        for (int i = 0; i < indicationPointLayout.getChildCount(); i++) {
            indicationPointLayout.getChildAt(i).setSelected(false);
        }
    }

    private void initListener() {
    }

    //是否自动轮播
    public BannerCustomView setAutoPlayState(boolean autoPlay) {
        // Removing first stops repeated calls from stacking ticks; with autoPlay true the first
        // tick comes one full interval later.
        isAutoPlay = autoPlay;
        handler.removeMessages(HANDLE_MSG);
        if (isAutoPlay) {
            handler.sendEmptyMessageDelayed(HANDLE_MSG, playIntervalTime);
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if the detach found a pending tick and auto play is still on; the flag is
        // cleared in either case.
        if (autoPlayPaused && isAutoPlay) {
            handler.removeMessages(HANDLE_MSG);
            handler.sendEmptyMessageDelayed(HANDLE_MSG, playIntervalTime);
        }
        autoPlayPaused = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The OR keeps the flag set if a second detach comes before a re-attach. Removing the tick
        // stops the loop while the view is off screen.
        autoPlayPaused = autoPlayPaused || handler.hasMessages(HANDLE_MSG);
        handler.removeMessages(HANDLE_MSG);
        super.onDetachedFromWindow();
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that builds the view, so ticks arrive on
     * that thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Posts the next tick while auto play is on; returning false lets the Handler's own
            // handleMessage run as well.
            if (message.what == HANDLE_MSG && isAutoPlay) {
                handler.sendEmptyMessageDelayed(HANDLE_MSG, playIntervalTime);
            }
            return false;
        }
    });

}
