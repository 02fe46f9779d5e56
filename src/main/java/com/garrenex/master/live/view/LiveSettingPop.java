/*
 * Shows a small popup with one switch that turns live message display on or off for the current
 * user. The choice is stored in AppDbHelper under a key prefixed by the user's unique indication
 * and defaults to on. Each tap flips it, saves it, swaps the switch image and posts
 * "liveMessageIsShow" on the EventBus. showPop reloads the stored value and places the popup
 * centred above the anchor, and the public isShowing flag blocks a second show until dismiss
 * clears it.
 */
package com.garrenex.master.live.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.live.R;

public class LiveSettingPop extends PopupWindow {
    private Context mContext;
    private ImageView switchBtn;
    View rootView;
    private boolean isOpenMessage;

    public LiveSettingPop(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_live_setting_pop, null);
        switchBtn = rootView.findViewById(R.id.switchBtn);
        setContentView(rootView);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

        switchBtn.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                isOpenMessage = !isOpenMessage;
                AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "liveMessageIsShow", isOpenMessage);
                showUseFlowNet();
                // The value is saved before the event is posted, so anything reading the store on
                // that event sees the new state.
                EventBus.getInstance().post("liveMessageIsShow");
            }
        });
    }


    private void showUseFlowNet() {
        if (isOpenMessage) {
            switchBtn.setImageResource(R.mipmap.switch_on);
        } else {
            switchBtn.setImageResource(R.mipmap.switch_off);
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        isShowing = false;
    }

    public boolean isShowing = false;

    public void showPop(View v) {
        // A repeat call while the popup is up does nothing, and the stored value is not reloaded.
        if (isShowing) {
            return;
        }
        isShowing = true;
        isOpenMessage = AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "liveMessageIsShow", true);
        showUseFlowNet();
        // Measuring with 0 specs (UNSPECIFIED) gives the content's natural size before the popup
        // is on screen.
        rootView.measure(0, 0);
        int width = rootView.getMeasuredWidth();
        int height = rootView.getMeasuredHeight();
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        // Example: an anchor at x 200, y 500 and width 100, with a 160×80 popup, gives x 200 + 50
        // − 80 = 170 and y 500 − 80 + 10 = 430. The popup therefore overlaps the anchor's top edge
        // by 10 px.
        this.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - width / 2, location[1] - height + 10);
    }
}
