/*
 * Shows a course title and an HTML body passed in as intent extras, inside a container drawn with
 * a rounded shadow, and finishes when the back button is tapped.
 */
package com.garrenex.master.find.act;

import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActChineseCourseObjectivesBinding;

/**
 *  课程目标
 */
@Route(path = "/find/ChineseCourseObjectivesAct")
public class ChineseCourseObjectivesAct extends BaseActivity<ActChineseCourseObjectivesBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.act_chinese_course_objectives;
    }

    @Override
    protected void firstInitView() {
        initListener();
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                finish();
            }
        });

        mBinding.qmuiLl.setShadowColor(Color.BLACK);
        // The radius and shadow sizes come from dimension resources converted by getDpValue, and a
        // fixed 0.25f is passed as the last argument.
        mBinding.qmuiLl.setRadiusAndShadow(
                TextViewUtils.init().getDpValue(this, R.dimen.margin_06),TextViewUtils.init().getDpValue(this, R.dimen.margin_05),0.25f);
    }

    @Override
    protected void secondInitData() {
        String course_title = getIntent().getStringExtra("course_title");
        getIntent().getStringExtra("course_token");
        String content = getIntent().getStringExtra("content_html");

        mBinding.tvTitle.setText(course_title);
        // The HTML string from the "content_html" extra is loaded as UTF-8 text/html with no base
        // URL.
        mBinding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }



}
