/*
 * Builds a pressable button from an inflated layout with two text views: upTv is the face carrying
 * the label, and downTv carries the pressed background. The button is made margin_03 taller than
 * the texts. Touch handling adds an ALIGN_PARENT_BOTTOM rule to upTv on press and removes it on
 * release, moving the face within that extra height. initButtonView must run first, because
 * enabling and setButtonReUse reload the resource ids it stores.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.UserButtomViewLayoutBinding;
import com.garrenex.master.appcommon.utils.TextViewUtils;

/**
 * 带按下效果的按钮
 */
public class UserButtonView extends FrameLayout {
    UserButtomViewLayoutBinding mBinding;
    private int heights;
    /**
     * Drawable and colour resource ids stored by initButtonView; they stay 0 until it runs.
     */
    private int downBg;
    private int upBg;
    private int textColor;

    public UserButtonView(Context context) {
        this(context, null);
    }

    private Context mContext;

    public UserButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.user_buttom_view_layout, this, true);
    }

    public void initButtonView(String txt) {
        initButtonView(txt, R.drawable.bg_ff8820_fillet_22, R.drawable.bg_d76f15_fillet_22);
    }

    public void initButtonView(String txt, int upBg, int downBg) {
        // The defaults are height margin_044 and white text at 16sp, since setTextSize with a
        // plain number uses scaled pixels.
        initButtonView(R.dimen.margin_044, txt, upBg, downBg, R.color.tt_white, 16);
    }

    /**
     * Call this only once the view has layout params (for example, after it is added to a parent),
     * since they are edited in place. heightDimRes sets the height of both texts. The view is made
     * margin_03 taller to leave room for the pressed shift.
     */
    public void initButtonView(int heightDimRes, String txt, int upBg, int downBg, int txtColor, int txtSize) {
        this.upBg = upBg;
        this.downBg = downBg;
        this.textColor = txtColor;
        heights = TextViewUtils.init().getDpValue(mContext, heightDimRes);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = heights + TextViewUtils.init().getDpValue(mContext, R.dimen.margin_03);
        setLayoutParams(layoutParams);
        ViewGroup.LayoutParams txtParams = mBinding.downTv.getLayoutParams();
        txtParams.height = heights;
        mBinding.downTv.setLayoutParams(txtParams);
        ViewGroup.LayoutParams txtUpParams = mBinding.upTv.getLayoutParams();
        txtUpParams.height = heights;
        mBinding.upTv.setLayoutParams(txtUpParams);
        mBinding.upTv.setText(txt);
        // Only upTv gets the label and the text colour; downTv receives just its background,
        // height and text size.
        mBinding.upTv.setBackground(mContext.getResources().getDrawable(upBg));
        mBinding.downTv.setBackground(mContext.getResources().getDrawable(downBg));
        mBinding.upTv.setTextColor(mContext.getResources().getColor(txtColor));
        mBinding.upTv.setTextSize(txtSize);
        mBinding.downTv.setTextSize(txtSize);
    }


    /**
     * Updates the look first, then the framework enabled state, which onTouchEvent checks before
     * shifting the face.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setEnableUI(enabled);
        this.enableUI = enabled;
        super.setEnabled(enabled);
    }


    /**
     * Changes only appearance and the enableUI flag, not isEnabled. With enableUI false a press no
     * longer moves the face, but release still clears the bottom rule. Enabling sets the white
     * colour rather than the stored textColor.
     */
    public void setEnableUI(boolean enable) {
        this.enableUI = enable;
        if (!enable) {
            //设置ui状态 按钮不可使用
            mBinding.upTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dddddd_fillet_22));
            mBinding.upTv.setTextColor(mContext.getResources().getColor(R.color.tt_999999));
            mBinding.downTv.setBackgroundResource(R.color.transparent);
            mBinding.downTv.setVisibility(View.GONE);
        } else {
            mBinding.upTv.setBackground(mContext.getResources().getDrawable(upBg));
            mBinding.upTv.setTextColor(mContext.getResources().getColor(R.color.white));
            mBinding.downTv.setVisibility(View.VISIBLE);
            mBinding.downTv.setBackground(mContext.getResources().getDrawable(downBg));
        }
    }

    /**
     * Read by onTouchEvent to decide whether a press shifts the face; it starts true, so a new
     * button shows the press effect.
     */
    private boolean enableUI = true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {//不可点击时不改变按下效果
            return super.onTouchEvent(event);
        }
        // The result comes from super.onTouchEvent, which consumes the down event only when the
        // view is clickable. Otherwise the later up and cancel events never reach this method and
        // the face stays shifted, so the button needs to be clickable, for example through a click
        // listener.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (enableUI)/*改变ui*/ {
                    RelativeLayout.LayoutParams txtUpParams = (RelativeLayout.LayoutParams) mBinding.upTv.getLayoutParams();
                    txtUpParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    mBinding.upTv.setLayoutParams(txtUpParams);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Release and cancel always remove the rule, even when enableUI is false, so no
                // shift outlasts a gesture.
                RelativeLayout.LayoutParams txtUpParams = (RelativeLayout.LayoutParams) mBinding.upTv.getLayoutParams();
                txtUpParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mBinding.upTv.setLayoutParams(txtUpParams);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setButtonDisAble() {
        setButtonDisAble(R.drawable.bg_gray_disable_color_30, R.color.tt_999999);
    }


    public TextView getupTextView() {
        return mBinding.upTv;
    }

    public TextView getdownTextView() {
        return mBinding.downTv;
    }

    /**
     * Marks the button unusable by making it unclickable, recolouring the face and pinning it to
     * the bottom as if held down; isEnabled is untouched. setButtonReUse undoes these changes
     * using the stored textColor and upBg.
     */
    public void setButtonDisAble(int upBgRes, int upTextColor) {
        setClickable(false);
        mBinding.upTv.setBackground(mContext.getResources().getDrawable(upBgRes));
        mBinding.upTv.setTextColor(mContext.getResources().getColor(upTextColor));
        RelativeLayout.LayoutParams txtUpParams = (RelativeLayout.LayoutParams) mBinding.upTv.getLayoutParams();
        txtUpParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mBinding.upTv.setLayoutParams(txtUpParams);
    }

    public void setButtonReUse() {
        setClickable(true);
        mBinding.upTv.setTextColor(mContext.getResources().getColor(textColor));
        mBinding.upTv.setBackground(mContext.getResources().getDrawable(upBg));
        RelativeLayout.LayoutParams txtUpParams = (RelativeLayout.LayoutParams) mBinding.upTv.getLayoutParams();
        txtUpParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // This returns the face to the top.
        txtUpParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        mBinding.upTv.setLayoutParams(txtUpParams);
    }
}
