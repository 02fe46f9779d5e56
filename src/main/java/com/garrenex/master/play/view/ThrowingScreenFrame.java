/*
 * Shows a screen-casting control panel built from the frame_throwing_screen layout, whose child
 * views ButterKnife fills in during construction. Callers drive it through setStatus, which asks
 * ForScreenManager whether casting is active to decide visibility and then styles the device-name
 * and operate texts for status 1, 2 or 3, and through setIsSmallScreen, which swaps the background
 * images. Taps go to a single ScreenClickLinstener as codes 1 (left item), 2 (right item) and 3
 * (operate text), and code 3 is sent only while status is 2.
 */
package com.garrenex.master.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.master.appcommon.view.wrapper.LeftImgRightTextLayout;
import com.garrenex.master.play.R;
import com.garrenex.master.play.R2;
import com.garrenex.screen.ForScreenManager;
import com.garrenex.screen.beans.ForScreenItem;

public class ThrowingScreenFrame extends FrameLayout {
    @BindView(R2.id.iv_bg)
    ImageView           ivBg;
    @BindView(R2.id.iv_shadow)
    ImageView           ivShadow;
    @BindView(R2.id.lirtl_left)
    LeftImgRightTextLayout lirtlLeft;
    @BindView(R2.id.lirtl_right)
    LeftImgRightTextLayout    lirtlRight;
    @BindView(R2.id.tv_device_name)
    TextView            tvDeviceName;
    @BindView(R2.id.tvOperate)
    TextView            tvOperate;

    /**
     * Kept from the constructor so setStatus can resolve color resources through ContextCompat.
     */
    private Context        context;
    private ScreenClickLinstener clickLinstener;

    public int getStatus() {
        return status;
    }

    /**
     * Holds the last value passed to setStatus. The operate-text click handler and getStatus read
     * it. It starts at 0, so tapping the operate text does nothing before setStatus(2) has been
     * called.
     */
    private int    status;
    private String deviceName;

    public ThrowingScreenFrame(@NonNull Context context) {
        this(context, null);
    }

    public ThrowingScreenFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.frame_throwing_screen, this);
        // Binding has to happen before initView, because initView dereferences every bound field;
        // calling it earlier would hit null views.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        lirtlLeft.init(R.dimen.margin_015, R.dimen.text_size_13, R.color.tt_white);
        lirtlRight.init(R.dimen.margin_015, R.dimen.text_size_13, R.color.tt_white);
        lirtlLeft.setData("退出投屏", R.mipmap.icon_throwing_sign_out);
        lirtlRight.setData("更换设备", R.mipmap.icon_throwing_change);

        // Each tap is dropped while no listener is set, so clicks made before
        // setThowingScreenLinstener has run are lost rather than queued.
        lirtlLeft.setOnClickListener(view -> {
            if (clickLinstener != null) {
                clickLinstener.clickAction(1);
            }
        });

        lirtlRight.setOnClickListener(view -> {
            if (clickLinstener != null) {
                clickLinstener.clickAction(2);
            }
        });
        tvOperate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 2 turns the tap into code 3. In status 1 and 3 setStatus also
                // disables the view, so this check is a second guard on top of that.
                if (status == 2) {
                    if (clickLinstener != null) {
                        clickLinstener.clickAction(3);
                    }
                }
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        // Every visibility change rewrites the device name with the most recently connected
        // device, including the change setStatus makes. Text set earlier is therefore replaced
        // unless setStatus overwrites it afterwards, as status 2 does.
        super.setVisibility(visibility);
        ForScreenItem item = ForScreenManager.getInstance().getRecentlyConnectDevice();
        tvDeviceName.setText(item.getName());
    }

    public void setStatus(int status) {
        // Visibility follows ForScreenManager's casting flag and not the status argument. For
        // example, setStatus(2) while casting is inactive hides the frame but still restyles its
        // texts.
        if (ForScreenManager.getInstance().isForScreening()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        // The field is assigned only after setVisibility, so getStatus still returns the previous
        // value during that call.
        this.status = status;
        // The device name is fetched again on every call, so it reflects whichever device
        // ForScreenManager reports at that moment.
        deviceName = ForScreenManager.getInstance().getRecentlyConnectDevice().getName();
        // A status other than 1, 2 or 3 leaves the operate text, its enabled state and the colors
        // as they were. Only the device name changes, through setVisibility.
        if (status == 1) {
            // 已连接
            tvDeviceName.setText(deviceName);
            tvOperate.setEnabled(false);
            tvOperate.setText("已连接");
            tvDeviceName.setTextColor(ContextCompat.getColor(context, R.color.tt_dddddd));
            tvOperate.setTextColor(ContextCompat.getColor(context, R.color.tt_dddddd));
        } else if (status == 2) {
            // 连接异常
            tvDeviceName.setText("电视退出播放");
            tvOperate.setEnabled(true);
            tvOperate.setText("重新连接");
            tvDeviceName.setTextColor(ContextCompat.getColor(context, R.color.tt_dddddd));
            tvOperate.setTextColor(ContextCompat.getColor(context, R.color.tt_colorful));
        } else if (status == 3) {
            // 连接中
            tvDeviceName.setText(deviceName);
            tvOperate.setText("连接中...");
            tvOperate.setEnabled(false);
            tvDeviceName.setTextColor(ContextCompat.getColor(context, R.color.tt_dddddd));
            tvOperate.setTextColor(ContextCompat.getColor(context, R.color.tt_dddddd));
        }
    }

    /**
     * Background and shadow are always swapped as a pair, so both images match the same size
     * variant.
     */
    public void setIsSmallScreen(boolean isSmallScreen) {
        if (isSmallScreen) {
            ivBg.setBackgroundResource(R.mipmap.pic_throwing_screen_s);
            ivShadow.setBackgroundResource(R.mipmap.pic_throwing_screen_s_shadow);
        } else {
            ivBg.setBackgroundResource(R.mipmap.pic_throwing_screen_big);
            ivShadow.setBackgroundResource(R.mipmap.pic_throwing_screen_big_shadow);
        }
    }

    public void setThowingScreenLinstener(ScreenClickLinstener linstener) {
        this.clickLinstener = linstener;
    }

    /**
     * The type codes are 1 for the left item, 2 for the right item and 3 for the operate text in
     * status 2.
     */
    public interface ScreenClickLinstener {
        void clickAction(int type);
    }
}
