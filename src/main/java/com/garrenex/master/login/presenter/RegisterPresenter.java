/*
 * Registration presenter with no behavior of its own; it passes the view object and
 * RxAppCompatActivity provider straight to BasePresenter.
 */
package com.garrenex.master.login.presenter;

import com.garrenex.master.appcommon.https.BasePresenter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class RegisterPresenter extends BasePresenter {

    public RegisterPresenter(Object v, RxAppCompatActivity provider) {
        super(v, provider);
    }
}
