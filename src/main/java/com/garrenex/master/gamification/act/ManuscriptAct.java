/*
 * Shows a page with a title bar and a web view, filled from two route extras. The content string
 * is wrapped into HTML by PublicConfigDBUtils.packHtmlContent before it is loaded.
 */
package com.garrenex.master.gamification.act;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.databinding.ActVideoManuscriptBinding;

@Route(path = "/gamification/manuscriptAct")
public class ManuscriptAct extends BaseActivity<ActVideoManuscriptBinding> {
    @Autowired(name = "title")
    String title;
    @Autowired(name = "content")
    String content;

    @Override
    protected int getContentViewId() {
        return R.layout.act_video_manuscript;
    }

    @Override
    protected void firstInitView() {
        // Both fields stay null unless autowired injection has filled them before this method
        // runs.
        mBinding.titleLtl.setTitle(title);
        mBinding.llWebView.setContentWebViewData(PublicConfigDBUtils.packHtmlContent(content));
    }

    /**
     * Nothing is fetched here, because everything the page shows comes in through the route
     * extras.
     */
    @Override
    protected void secondInitData() {

    }

}
