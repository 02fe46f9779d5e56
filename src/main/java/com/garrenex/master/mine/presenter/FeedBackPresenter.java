/*
 * Builds the feedback request parameters, shows the loading dialog and sends them through
 * FeedBackClient bound to the host activity. The HttpSubscriber then dismisses the dialog and
 * reports either success or the error code and message back to the view.
 */
package com.garrenex.master.mine.presenter;

import android.text.TextUtils;

import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.mine.client.FeedBackClient;
import com.garrenex.master.mine.contract.FeedBackContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the feedback text and the uploaded screenshot URLs (comma separated, none when the list is
 * null or empty) to v2/account/feedback.
 */
public class FeedBackPresenter extends BasePresenter<FeedBackContract.V>
        implements FeedBackContract.P {

    public FeedBackPresenter(FeedBackContract.V mView, RxAppCompatActivity act) {
        super(mView, act);
    }

    @Override
    public void feedback(String opinion, List<String> piclist) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", opinion);
        if (piclist != null && !piclist.isEmpty()) {
            // Joined with no spaces, so ["u1", "u2"] becomes "u1,u2"; a null or empty list leaves
            // the key out rather than sending an empty value.
            params.put("pics", TextUtils.join(",", piclist));
        }
        showDialog();
        new FeedBackClient(params)
                .bind(mActivity)
                .getNetObservable()
                .subscribeWith(new HttpSubscriber() {
                    // Both callbacks dismiss the dialog first, so it closes whichever way the
                    // request ends.
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        dismissLoadDialog();
                        // The view receives the throwable's message, which may be null.
                        mView.feedBackFail(errCode, e.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        dismissLoadDialog();
                        mView.feedBackSuccess();
                    }
                });
    }
}
