/*
 * A completion popup that writes the current user's nickname into its text when built, scales its
 * card up from zero on showView, and on hidView stops that animation, hides itself and tells an
 * optional dismiss listener. The OK button calls hidView, and taps on the root are swallowed so
 * they don't reach the views beneath.
 */
package com.garrenex.master.find.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.UserInfo;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.LayoutRouterCompleteBinding;

/**
 * Describe：路线完成弹窗
 */
public class RouterCompleteView extends LinearLayout {
    private Context context;
    private LayoutRouterCompleteBinding mBinding;
    private OnDismissListener onDismissListener;
    /**
     * Only returned by getName; the shown name comes from UserHelper at build time, not from this
     * field.
     */
    private String name;
    ObjectAnimator scaleX;
    ObjectAnimator scaleY;
    AnimatorSet animSet;

    public String getName() {
        return name;
    }

    public void setName(String nickName) {
        name = nickName;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public RouterCompleteView(Context context) {
        this(context, null);
    }

    public RouterCompleteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouterCompleteView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_router_complete, this, true);
        // Read once at construction; if there is no user, tvName keeps the layout's text, and
        // later user changes are not shown.
        UserInfo info = UserHelper.init().getUser();
        if (info != null) {
            mBinding.tvName.setText(info.getNickName());
        }
        mBinding.tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hidView();

            }
        });
        // Consume clicks so they don't reach views underneath
        mBinding.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * The scale animators are made once and reused; the set is made again after hidView has
     * cleared it.
     */
    public void showView() {
        setVisibility(VISIBLE);
        if (scaleX == null) {
            scaleX = ObjectAnimator.ofFloat(mBinding.llContainer, "scaleX", 0f, 1.0f);
        }
        if (scaleY == null) {
            scaleY = ObjectAnimator.ofFloat(mBinding.llContainer, "scaleY", 0f, 1.0f);
        }
        if (animSet == null) {
            animSet = new AnimatorSet();
        }
        animSet.play(scaleX).with(scaleY);
        // Both axes grow from 0 to full size over 500 ms.
        animSet.setDuration(500);
        animSet.start();

    }

    public void hidView() {
        if (animSet != null) {
            // Canceling mid-grow leaves the card partly scaled until the next showView starts
            // again from 0; clearing the field makes that call build a new set.
            animSet.cancel();
            animSet = null;
        }

        setVisibility(GONE);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
