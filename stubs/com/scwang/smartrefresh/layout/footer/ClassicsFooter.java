// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), written from its callers.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * A footer with a line of text and a spinner that turns while more is loading.
 */
public class ClassicsFooter extends InternalAbstract implements RefreshFooter {
    /**
     * Builds a centred row of a hidden spinner and a text line whose words follow the layout's
     * state changes; after setNoMoreData(true), state changes leave the no-more-data text in place
     * until it is set false again.
     */
    private static final String REFRESH_FOOTER_PULLING = "上拉加载更多";
    private static final String REFRESH_FOOTER_RELEASE = "释放立即加载";
    private static final String REFRESH_FOOTER_LOADING = "正在加载...";
    private static final String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private final TextView title;
    private final ProgressBar progress;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        super(context, null, 0);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        int size = dp(20);
        row.addView(progress, new LinearLayout.LayoutParams(size, size));
        title = new TextView(context);
        title.setText(REFRESH_FOOTER_PULLING);
        title.setPadding(dp(8), 0, 0, 0);
        row.addView(title);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(row, lp);
        setPadding(0, dp(20), 0, dp(20));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Size of the loading spinner, in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) progress.getLayoutParams();
        lp.width = lp.height = dp(size);
        progress.setLayoutParams(lp);
        return this;
    }

    /** Size of the text, in sp. */
    public ClassicsFooter setTextSizeTitle(float size) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public ClassicsFooter setAccentColor(int color) {
        title.setTextColor(color);
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        progress.setVisibility(View.GONE);
        title.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                progress.setVisibility(View.GONE);
                title.setText(REFRESH_FOOTER_PULLING);
                break;
            case ReleaseToLoad:
                title.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
                progress.setVisibility(View.VISIBLE);
                title.setText(REFRESH_FOOTER_LOADING);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progress.setVisibility(View.GONE);
        if (!noMoreData) {
            // The success flag is ignored, so a failed load also shows the finish text; the
            // library's ClassicsFooter shows a failure text when success is false.
            title.setText(REFRESH_FOOTER_FINISH);
        }
        return 500;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        super.setPrimaryColors(colors);
        if (colors.length > 1) {
            title.setTextColor(colors[1]);
        }
    }
}
