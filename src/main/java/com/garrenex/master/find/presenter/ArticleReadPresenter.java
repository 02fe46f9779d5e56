/*
 * Presenter that ties the article-reading view and its hosting activity to the shared base
 * presenter; getInfoData has an empty body, so calling it loads nothing.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.find.contract.ArticleReadContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ArticleReadPresenter extends BasePresenter<ArticleReadContract.V>
        implements ArticleReadContract.P {

    public ArticleReadPresenter(ArticleReadContract.V iv, RxAppCompatActivity activity) {
        super(iv, activity);
    }


    @Override
    public void getInfoData() {
    }
}
