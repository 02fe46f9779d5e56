// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), written from its callers.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * A header that tells in one line of text what pulling and releasing will do.
 */
public class ClassicsHeader extends InternalAbstract implements RefreshHeader {
    /**
     * Shows one centred line of text that changes with the pull state and when the refresh
     * finishes.
     */
    private static final String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    private static final String REFRESH_HEADER_REFRESHING = "正在刷新...";
    private static final String REFRESH_HEADER_FINISH = "刷新完成";

    protected final TextView title;

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setText(REFRESH_HEADER_PULLING);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(title, lp);
        setGravity(Gravity.CENTER);
        setPadding(0, padding, 0, padding);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                title.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                title.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                title.setText(REFRESH_HEADER_REFRESHING);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Shows the finish text even when success is false, unlike the library's ClassicsHeader,
        // which shows a failure text then.
        title.setText(REFRESH_HEADER_FINISH);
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
