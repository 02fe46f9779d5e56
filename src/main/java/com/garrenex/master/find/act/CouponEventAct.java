/*
 * Shows a web page from the route's url extra under a fixed title bar, and passes the Activity's
 * lifecycle on to the WebView.
 */
package com.garrenex.master.find.act;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActCouponEventBinding;

/**
 * A coupon event (领券活动): the event's H5 page given by url, under a title bar.
 */
@Route(path = "/find/couponEvent")
public class CouponEventAct extends BaseActivity<ActCouponEventBinding> {
    @Autowired(name = "url")
    String url;

    @Override
    protected int getContentViewId() {
        return R.layout.act_coupon_event;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitle("领券中心");
        // With a null or empty url, nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url);
        }
    }

    @Override
    protected void secondInitData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // onResume and onPause above pass the Activity's state on to the WebView, and destroy here
        // releases the WebView before the Activity runs its own teardown.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
