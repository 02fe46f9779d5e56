/*
 * Shows the learning report for the report id given in the "id" extra. secondInitData creates a
 * presenter and asks it for the report detail. The presenter answers through onSuccess or onFail
 * on this view. A non-null result fills the text views in setViewText and then the four star
 * images in setStarView. A failure only shows a toast, and a null result leaves the layout as it
 * is.
 */
package com.garrenex.master.gamification.act;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.ReportDetailBean;
import com.garrenex.master.gamification.contract.ClearanceReportContract;
import com.garrenex.master.gamification.databinding.ActClearanceReportBinding;
import com.garrenex.master.gamification.presenter.ClearanceReportPresenter;

@Route(path = "/gamification/clearanceReportAct")
public class ClearanceReportAct extends BaseActivity<ActClearanceReportBinding> implements ClearanceReportContract.V {

    /**
     * Read in secondInitData, so it must already be filled from the Intent by the time the data
     * load starts.
     */
    @Autowired(name = "id")
    String id;

    @Override
    protected int getContentViewId() {
        return R.layout.act_clearance_report;
    }

    @Override
    protected void firstInitView() {
        mBinding.titleLtl.setTitle("学习报告");
    }

    @Override
    protected void secondInitData() {
        // The presenter is kept only in this local variable, so each call builds a new one and
        // sends one request.
        ClearanceReportPresenter presenter = new ClearanceReportPresenter(this, this);
        presenter.gameReportDetail(id);
    }

    @Override
    public void onSuccess(ReportDetailBean reportDetailBean) {
        if (reportDetailBean != null) {
            setViewText(reportDetailBean);
            setStarView(reportDetailBean);
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        ToastUtils.getInstance().showShortToast("数据加载失败，请关闭重试");
    }

    private void setViewText(ReportDetailBean bean) {
        String name = UserHelper.init().getUser().getNickName();
        String first = "亲爱的" + name + "\n恭喜你已学习 ";
        String num = String.valueOf(bean.getSectionNum());
        // start and end enclose just the section count. For example, a nickname "Li" makes first
        // 13 characters long, so with a count of 12 the span covers characters 13 to 15. That part
        // is drawn 1.6 times larger and in the accent colour.
        int start = first.length();
        int end = first.length() + num.length();
        StringBuffer str = new StringBuffer(first);
        str.append(num).append(" 节课程！");
        SpannableString spannableString = new SpannableString(str);
        //字体大小
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.6f);
        //字体颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.tt_f76260));
        //设置大小
        spannableString.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置颜色
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvDesc.setText(spannableString);

        mBinding.tvQuestionNum.setText(String.valueOf(bean.getQuestionNum()));
        // An empty or missing rate leaves the view's text unchanged. Otherwise the percent sign is
        // stripped, so "85%" is shown as "85".
        if (!TextUtils.isEmpty(bean.getFirstCorrectRate())) {
            String _rate = bean.getFirstCorrectRate().replace("%", "");
            mBinding.tvQuestionRate.setText(_rate);
        }

        // A pass rate of exactly "0" shows the encouragement line instead of a comparison. Any
        // other value is shown as a percentage with that number enlarged and coloured.
        if ("0".equals(bean.getPassRate())) {
            mBinding.tvDescRate.setText("继续加油哦 ");
        } else {
            String _rate = bean.getPassRate() + "%";
            String second = "已超过全国" + _rate + "的同学";
            // The fixed prefix holds no digits or percent sign, so indexOf finds the rate itself.
            // For example, "30" gives start 5 and end 8 over "30%".
            int _start = second.indexOf(_rate);
            int _end = _start + _rate.length();
            SpannableString _spannableString = new SpannableString(second);
            //字体大小
            RelativeSizeSpan _sizeSpan = new RelativeSizeSpan(1.5f);
            //设置大小
            _spannableString.setSpan(_sizeSpan, _start, _end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置颜色
            _spannableString.setSpan(colorSpan, _start, _end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.tvDescRate.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.tvDescRate.setText(_spannableString);
        }
        mBinding.tvContent.setText(bean.getComment());
    }

    private void setStarView(ReportDetailBean bean) {
        mBinding.ivJcStar.setImageResource(getResId(bean.getStarOfBase()));
        mBinding.ivLjStar.setImageResource(getResId(bean.getStarOfmem()));
        mBinding.ivJyStar.setImageResource(getResId(bean.getStarOfExp()));
        mBinding.ivLjtlStar.setImageResource(getResId(bean.getStarOfLogic()));
    }


    /**
     * Maps a star count to a rating image. 0 and 1 both give the one-star image, and 2 to 4 give
     * the matching image. Any other value, such as a negative number or 5, keeps the one-star
     * default set below.
     */
    private int getResId(int num) {
        int id = R.mipmap.ic_star_rating_1;
        switch (num) {
            case 0:
            case 1:
                id = R.mipmap.ic_star_rating_1;
                break;
            case 2:
                id = R.mipmap.ic_star_rating_2;
                break;
            case 3:
                id = R.mipmap.ic_star_rating_3;
                break;
            case 4:
                id = R.mipmap.ic_star_rating_4;
                break;
        }
        return id;
    }
}
