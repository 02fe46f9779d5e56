/*
 * Overlays a video with one of two prompts: a mobile-data warning panel or a no-network panel. It
 * listens for "networkChanged" and "networkChangedToNO" strings on the app EventBus and routes
 * them to showNetWorkLayout and showNoNetWorkLayout. Each show method rechecks the live network
 * type and skips work while the overlay is already visible. The buttons hide the overlay and call
 * a FlowNetClickListener, but only once one is set. Confirming stores "MSGT-canUseFlow" as true in
 * AppDbHelper, and showNetWorkLayout reads that value to suppress later prompts.
 */
package com.garrenex.master.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.play.R;
import com.garrenex.master.play.R2;

public class VideoFlowNetLayout extends FrameLayout {
    @BindView(R2.id.cancel_tv)
    TextView cancelTv;
    @BindView(R2.id.confirm_tv)
    TextView confirmTv;
    @BindView(R2.id.two_btn_ll)
    LinearLayout twoBtnLl;
    @BindView(R2.id.net_ll)
    LinearLayout netLl;
    @BindView(R2.id.no_net_confirm_tv)
    TextView noNetConfirmTv;
    @BindView(R2.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R2.id.tv_content_msg)
    TextView tvContentMsg;
    private FlowNetClickListener netClickListener;
    private Context context;
    /**
     * Only the value 1 is checked; it stops network-change events from opening the mobile-data
     * prompt. Direct calls to showNetWorkLayout ignore it.
     */
    private int type;

    public VideoFlowNetLayout(@NonNull Context context) {
        this(context, null);
    }

    public VideoFlowNetLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.video_flow_net_show_layout, this);
        ButterKnife.bind(this, inflate);
        initView();
    }

    /**
     * @param type 1: do not show the mobile-data prompt when the network changes
     */
    public void setType(int type) {
        this.type = type;
    }

    private void initView() {
        // Hiding happens only when a listener is set, so without one the cancel button leaves the
        // overlay on screen.
        cancelTv.setOnClickListener(v -> {
            if (netClickListener != null) {
                netClickListener.onCancel();
                setVisibility(GONE);
            }
        });
        confirmTv.setOnClickListener(v -> {
            if (netClickListener != null) {
                setVisibility(GONE);
                netClickListener.onSure();
                // The stored true value makes later showNetWorkLayout calls skip the prompt for as
                // long as it stays true, across every instance that reads the same key.
                AppDbHelper.init().putBoolean("MSGT-canUseFlow", true);
            }
        });
        noNetConfirmTv.setOnClickListener(v -> {
            // The tap is ignored while the network type still reads 0, so the no-network panel
            // stays up until a connection exists.
            if (NetworkUtil.getNetWorkType(MyApplication.getInstance()) == 0) {
                return;
            }
            if (netClickListener != null) {
                setVisibility(GONE);
                netClickListener.noNetContinue();
            }
        });

        // The subscription is registered against getContext(), and events are matched by string
        // equality, so other String events are ignored.
        EventBus.getInstance().subscribe(getContext(), String.class, s -> {
            if ("networkChanged".equals(s)) {
                Log.e("snow", "=====video====网络切换为流量");
                // The type is read when each event arrives, so calling setType after construction
                // still takes effect for later events.
                if (type != 1) {
                    showNetWorkLayout();
                }
            } else if ("networkChangedToNO".equals(s)) {
                Log.e("snow", "=====video====网络变化为无网络");
                showNoNetWorkLayout();
            }
        });
    }

    public void showNetWorkLayout() {
        //流量
        int mobileType = NetworkUtil.getNetWorkType(MyApplication.getInstance());
        boolean flow = AppDbHelper.init().getBoolean("MSGT-canUseFlow");
        if (mobileType == 0) {
            //没网
            ToastUtils.getInstance().showToast("当前无网络");
        } else if (mobileType == 1) {
            //不做操作
        } else if (!flow && getVisibility() != VISIBLE) {
            // This is reached only when the network type is neither 0 nor 1, the stored flag is
            // false and the overlay is hidden. For example, a type of 2 with the flag false and
            // the overlay hidden notifies the listener and then shows the data panel. The
            // visibility guard keeps repeated events from calling startShowRemind again.
            if (netClickListener != null) {
                netClickListener.startShowRemind();
            }
            setVisibility(VISIBLE);
            // The two inner panels are switched as a pair, so only one prompt shows inside the
            // overlay at a time.
            netLl.setVisibility(VISIBLE);
            noNetLl.setVisibility(GONE);
        }
    }

    public void showNoNetWorkLayout() {
        int mobileType = NetworkUtil.getNetWorkType(MyApplication.getInstance());

        // The event alone is not enough: the overlay opens only if the network type reads 0 when
        // this runs, and only if it is not already visible.
        if (mobileType == 0) {
            if (getVisibility() != VISIBLE) {
                if (netClickListener != null) {
                    netClickListener.startShowRemind();
                }
                setVisibility(VISIBLE);
                netLl.setVisibility(GONE);
                noNetLl.setVisibility(VISIBLE);
            }
        }
    }

    public void setFlowNetClickListener(FlowNetClickListener listener) {
        netClickListener = listener;
    }

    /**
     * startShowRemind fires just before either panel appears. The other three methods match the
     * cancel, confirm and no-network continue buttons.
     */
    public interface FlowNetClickListener {
        void startShowRemind();

        void onCancel();

        void onSure();

        void noNetContinue();
    }

}
