/*
 * Binds a ClearanceSuccessContract view and activity to BasePresenter without adding any requests,
 * so this presenter only has what BasePresenter itself offers.
 */
package com.garrenex.master.gamification.presenter;

import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.gamification.contract.ClearanceSuccessContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ClearanceSuccessPresenter extends BasePresenter<ClearanceSuccessContract.V> implements ClearanceSuccessContract.P {

    public ClearanceSuccessPresenter(ClearanceSuccessContract.V view, RxAppCompatActivity act) {
        super(view, act);
    }
}
