/*
 * Binds a `FindFragRGBean` into a two-part card. On the left is an auto-advancing ViewPager of
 * courses with a stacked page effect; on the right is a single card from the first xzs item. Page
 * sizes are computed once from the screen width and shared by both halves. `toNextView` posts a
 * delayed `SCROLL_NEXT` message to the static handler, and the handler scrolls the pager. Each
 * page selection then schedules the next advance. A user drag cancels the pending advance, and
 * settling or going idle reschedules it. The handler is shared by every instance, and `onDestroy`
 * clears all its messages.
 */
package com.garrenex.master.find.adapter.binder.findbinder;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.common.view.RoundAngelImageView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.DrawerPageAdapter;
import com.garrenex.master.find.bean.findfrag.FindFragCommonBean;
import com.garrenex.master.find.bean.findfrag.FindFragRGBean;
import com.garrenex.master.find.view.drawer.DrawerScroller;
import com.garrenex.master.find.view.drawer.StackPageTransformer;

import java.lang.reflect.Field;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/*
FindFragRGBinder 相关推荐适配器
 */
public class FindFragRGBinder extends ItemViewBinder<FindFragRGBean, FindFragRGBinder.ViewHolder> {
    private Context context;
    /**
     * Holds pixel sizes from setVPMeasure: [0] page width, [1] page height, [2] margin, [3] total
     * width.
     */
    private final float[] measures;
    private ViewPager viewPager;
    /**
     * Replaced on each bind by setViewPagerScroller; queued messages carry their own scroller
     * reference.
     */
    private DrawerScroller drawerScroller;
    /**
     * Delay in ms before each automatic advance.
     */
    private static final int SHOW_TIME = 5000;
    /**
     * Duration in ms of an automatic page scroll animation.
     */
    private static final int LOOP_TIME = 600;
    private static final int SCROLL_NEXT = 2;

    public FindFragRGBinder(Context context) {
        this.context = context;

        // setVPMeasure casts the context to Activity, so this binder must be built with an
        // Activity.
        measures = setVPMeasure();
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_find_rg, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull FindFragRGBean bean) {
        // Margins are 15dp left, 12dp top, 15dp right and 20dp bottom.
        setViewMargin(viewHolder.llRoot, dpToPx(15), dpToPx(12), dpToPx(15), dpToPx(20));

        setViewPagerData(viewHolder, bean.getCourseList());
        setRightViewContent(viewHolder, bean.getXzsList());
    }

    /**
     * 设置viewPager数据
     */
    private boolean isOpenLoop = false;
    /**
     * Set to false here, so the kick-off check below always schedules an advance on each bind.
     */
    private void setViewPagerData(ViewHolder viewHolder, List<FindFragCommonBean> courseList) {
        isOpenLoop = false;
        viewPager = viewHolder.viewPager;
        // A recycled holder keeps its old listener. Without this, each rebind would add another
        // listener scheduling more advances.
        viewPager.clearOnPageChangeListeners();
        // The handler is static, so this removes pending advances queued by any instance, not only
        // this pager's.
        handler.removeMessages(SCROLL_NEXT);

        // The parent must be a LinearLayout for these params to apply: width is the total width
        // and height is the page height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) measures[3], (int) measures[1]);
        viewPager.setLayoutParams(layoutParams);
        // Installs the custom scroller before the listener that adjusts its duration is added.
        setViewPagerScroller(viewPager);

        // The transformer receives half the margin and the page width.
        StackPageTransformer transformer = new StackPageTransformer(viewPager, measures[2] / 2, measures[0]);
        viewPager.setPageTransformer(true, transformer);

        final DrawerPageAdapter pageAdapter = new DrawerPageAdapter(context, measures[0], measures[1]);
        viewPager.setAdapter(pageAdapter);

        // Keeps up to 4 pages on each side attached, so the transformer has neighbouring pages to
        // draw.
        viewPager.setOffscreenPageLimit(4);
        // Starts far from index 0 so users can swipe backward; for example, 3 courses start at
        // item 3000.
        viewPager.setCurrentItem(courseList.size() * 1000);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Remembers the last scroll state so onPageSelected can tell a user drag from an
            // automatic scroll.
            private int curState;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clearing first leaves at most one advance queued. During a drag, rescheduling is
                // left to onPageScrollStateChanged.
                handler.removeMessages(SCROLL_NEXT);
                if (curState != ViewPager.SCROLL_STATE_DRAGGING) {
                    toNextView(viewPager, position + 1);
                }

                FindFragCommonBean item = pageAdapter.getItem(position);
                setViewPagerText(viewHolder, item);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                curState = state;

                // A drag shortens the scroller to 100ms so the swipe settles quickly;
                // handleMessage restores 600ms before the next auto scroll.
                if (curState == ViewPager.SCROLL_STATE_DRAGGING) {
                    drawerScroller.setDuration(100);
                    handler.removeMessages(SCROLL_NEXT);
                } else if (!handler.hasMessages(SCROLL_NEXT)) {
                    int currentItem = viewPager.getCurrentItem();
                    toNextView(viewPager, currentItem + 1);
                }
            }
        });

        pageAdapter.setData(courseList);

        // Starts the first automatic advance SHOW_TIME after binding.
        if (!isOpenLoop){
            isOpenLoop = true;
            int currentItem = viewPager.getCurrentItem();
            toNextView(viewPager, currentItem + 1);
        }

        // Fills the text for the starting page, matching the start index set above.
        setViewPagerText(viewHolder, pageAdapter.getItem(courseList.size() * 1000));
    }

    /**
     * 计算ViewPager尺寸
     */
    private float[] setVPMeasure() {
        // Total width is half the screen minus 40dp, then minus 16dp. For example, a 1080px screen
        // at density 3 gives (1080 - 120) / 2 - 48 = 432. The margin is then 32*432/152 ≈ 90.9,
        // the page width ≈ 341.1, and the page height 86*341.1/120 ≈ 244.4.
        float totalWidth = ((float) MeasureUtils.init().getPhoneScreenWidth((Activity) context) - dpToPx(40)) / 2 - dpToPx(16);
        float margin = 32 * totalWidth / 152;
        float vpWidth = totalWidth - margin;
        float vpHeight = 86 * vpWidth / 120;

        return new float[]{vpWidth, vpHeight, margin, totalWidth};
    }

    /**
     * 设置右侧View内容
     */
    private void setRightViewContent(ViewHolder viewHolder, List<FindFragCommonBean> xzsList) {
        // An empty list returns without touching the right-hand views.
        if (xzsList.size() <= 0) {
            return;
        }

        // The right image uses the same total width and pager height, so both halves line up.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) measures[3], (int) measures[1]);
        viewHolder.ivRight.setLayoutParams(layoutParams);
        // The corner radius is 4dp through the float overload of dpToPx.
        ImageUtil.imageLoadFillet(context, xzsList.get(0).getSmallCover(), MeasureUtils.init().dpToPx(context, 4.0F), viewHolder.ivRight);
        viewHolder.tvTitleRight.setText(xzsList.get(0).getTitle());

        viewHolder.llRight.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // The first item is read when the click happens. Its body and the whole item are
                // serialized to JSON for ContentClickAction.
                ContentClickAction.clickAction(
                        GsonUtils.init().obJtoJson(xzsList.get(0).getBody()),
                        GsonUtils.init().obJtoJson(xzsList.get(0))
                );
            }
        });
    }

    /**
     * 设置ViewPager内容
     */
    private void setViewPagerText(ViewHolder viewHolder, FindFragCommonBean item) {
        viewHolder.tvTitle.setText(item.getTitle());

        String years = item.getYears();
        String author = item.getAuthor();

        // Both values present gives "Y·A". Otherwise whichever is present is shown alone, and null
        // counts as empty, so both missing shows an empty line.
        if (!TextUtils.isEmpty(years) && !TextUtils.isEmpty(author)) {
            viewHolder.tvContent.setText(String.format("%s·%s", years, author));
        } else {
            viewHolder.tvContent.setText(String.format("%s%s", years == null ? "" : years, author == null ? "" : author));
        }
    }

    /**
     * 调度Vp滑动
     */
    private void toNextView(ViewPager viewPager, int cur) {
        // arg1 carries the target index. obj carries the pager and scroller, so the static handler
        // needs no instance fields.
        Message message = handler.obtainMessage(SCROLL_NEXT);
        message.arg1 = cur;
        message.obj = new Object[]{viewPager, drawerScroller};

        handler.sendMessageDelayed(message, SHOW_TIME);
    }

    /**
     * 反射修改scroller 修改滚动距离
     */
    private void setViewPagerScroller(ViewPager viewPager) {
        // Uses reflection to replace ViewPager's private `mScroller`, so page changes animate with
        // DrawerScroller and its duration. On any exception the stack trace is printed and the
        // pager keeps its own scroller.
        Field mScroller = null;
        try {
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);

            drawerScroller = new DrawerScroller(context, new AccelerateInterpolator());
            drawerScroller.setDuration(LOOP_TIME);
            mScroller.set(viewPager, drawerScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置viewMargin
     */
    private void setViewMargin(View view, int left, int top, int right, int bottom) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(layoutParams);
    }

    /**
     * dp转px
     */
    private int dpToPx(int dp) {
        return MeasureUtils.init().dpToPx(context, dp);
    }

    /**
     * Shared by all instances through the static field. The no-argument constructor binds it to
     * the Looper of the thread that creates it.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SCROLL_NEXT:
                    Object[] objs = (Object[]) msg.obj;
                    ViewPager viewPager = ((ViewPager) objs[0]);
                    DrawerScroller drawerScroller = (DrawerScroller) objs[1];

                    int next = msg.arg1;
                    // Restores the 600ms duration, since a drag may have left it at 100ms.
                    drawerScroller.setDuration(LOOP_TIME);
                    // A smooth scroll selects a new page, and onPageSelected queues the next
                    // advance, which keeps the loop going.
                    viewPager.setCurrentItem(next, true);
                    break;
            }
        }
    };

    /**
     * 销毁时，清空定时Handler
     */
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every message and callback on the shared handler, stopping the
            // loops of all instances.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Non-static inner class, so each holder references its binder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llRoot;
        public ViewPager viewPager;
        public TextView tvTitle;
        public TextView tvContent;

        public LinearLayout llRight;
        public RoundAngelImageView ivRight;
        public TextView tvTitleRight;
        public TextView tvContentRight;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.ll_root);
            llRight = itemView.findViewById(R.id.ll_right);
            viewPager = itemView.findViewById(R.id.view_pager);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);

            ivRight = itemView.findViewById(R.id.iv_right);
            tvTitleRight = itemView.findViewById(R.id.tv_title_right);
            tvContentRight = itemView.findViewById(R.id.tv_content_right);
        }
    }
}
