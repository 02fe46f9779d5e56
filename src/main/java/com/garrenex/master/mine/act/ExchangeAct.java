/*
 * Redeems two kinds of codes, a new redeem code and an older token, each with its own input, clear
 * icon and button. Text watchers enable each button and show its clear icon only while the trimmed
 * input is non-empty. ButterKnife.bind routes clicks on the four views to onViewClicked, which
 * sends a one-entry map to ExchangePresenter. The presenter answers through the four exchange
 * callbacks, each of which toasts the message and clears the matching input. secondInitData also
 * builds the help line, whose last two characters copy the service mailbox to the clipboard.
 */
package com.garrenex.master.mine.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.span.TextSpanClick;
import com.garrenex.master.appcommon.utils.KeyboardUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.contract.ExchangeContract;
import com.garrenex.master.mine.databinding.ActExchangeBinding;
import com.garrenex.master.mine.presenter.ExchangePresenter;

@Route(path = "/mine/exchange")
public class ExchangeAct extends BaseActivity<ActExchangeBinding> implements ExchangeContract.V{

    ExchangePresenter mPresenter;
    /**
     * Returned by ButterKnife.bind and released in onDestroy; its unbind may run only once.
     */
    Unbinder unbinder;
    @Override
    protected int getContentViewId() {
        return R.layout.act_exchange;
    }

    @Override
    protected void firstInitView() {
        // Binding attaches the click listeners that drive onViewClicked; without it the buttons
        // and clear icons do nothing.
        unbinder = ButterKnife.bind(this);
        mBinding.title.setTitle("兑换码");
        mBinding.btnExchange.initButtonView(R.dimen.margin_044, "兑 换",
                R.drawable.bg_ff8820_fillet_22,
                R.drawable.bg_d76f15_fillet_22,
                com.garrenex.master.appcommon.R.color.tt_white, 18);
        // Starts disabled because the code field is empty and the watcher only runs on later
        // edits.
        mBinding.btnExchange.setEnabled(false);
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, an input of three spaces trims to empty, so the button stays
                // disabled and the clear icon hidden.
                String string =  s.toString().trim();
                if(string.length()>0){
                    setClickable(true);
                }else{
                    setClickable(false);
                }
            }
        });
        mBinding.etOtherCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string =  s.toString().trim();
                if(string.length()>0){
                    setOtherClickable(true);
                }else{
                    setOtherClickable(false);
                }
            }
        });
    }

    //以前兑换设置
    private void setOtherClickable(boolean isOk) {
        mBinding.btnOtherExchange.setEnabled(isOk);
        mBinding.ivClearOther.setVisibility(isOk?View.VISIBLE:View.GONE);
    }

    /**
     * Button and clear icon always change together, so an empty field never shows a clear icon.
     */
    private void setClickable(boolean isOk) {
        mBinding.btnExchange.setEnabled(isOk);
        mBinding.ivClear.setVisibility(isOk?View.VISIBLE:View.GONE);
    }

    @Override
    protected void secondInitData() {

        // The presenter is created here and must exist before any exchange click reaches
        // onViewClicked.
        mPresenter = new ExchangePresenter(this, this);
        SpannableString spanStr = new SpannableString("3.如有问题，请联系客服或者邮箱：service@mail.example 复制");
//复制
        spanStr.setSpan(new TextSpanClick(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("service@mail.example");
                ToastUtils.getInstance().showToast("邮箱地址已复制");
            }
        }), spanStr.length() - 2, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same range as the click span, so the coloured text is exactly the tappable text.
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tt_colorful)), spanStr.length() - 2, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvService.setText(spanStr);
        // LinkMovementMethod is needed for the TextView to deliver taps to the clickable span.
        mBinding.tvService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind follows super.onDestroy and drops the listeners and view references held by the
        // binding.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_clear, R.id.btn_exchange,R.id.iv_clear_other, R.id.btn_other_exchange})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_clear) {
            mBinding.etCode.setText("");
        } else if (id == R.id.btn_exchange) {
            // Clearing first keeps only the current request's key in the shared map, so a
            // redeemCode never travels with a leftover token and vice versa.
            map.clear();
            // The trimmed text is sent, matching what the watcher checks.
            map.put("redeemCode", mBinding.etCode.getText().toString().trim());
            mPresenter.exchange(map);
        } else if (id == R.id.iv_clear_other) {
            mBinding.etOtherCode.setText("");
        } else if (id == R.id.btn_other_exchange) {
            map.clear();
            map.put("token", mBinding.etOtherCode.getText().toString().trim());
            mPresenter.exchangeOld(map);
        }
    }

    @Override
    public void exchangeFail(int code,String fail) {
        // Clearing the field also runs its watcher, which disables the button and hides the clear
        // icon.
        ToastUtils.getInstance().showShortToast(fail);
        mBinding.etCode.setText("");
    }

    @Override
    public void exchangeSuccess(String success) {
        ToastUtils.getInstance().showShortToast(success);
        mBinding.etCode.setText("");
        // Only the new-code success posts this refresh event; the old-token success path does not.
        EventBus.getInstance().post("refresh_frag_buyed");

    }

    @Override
    public void exchangeOldFail(int code, String fail) {
        ToastUtils.getInstance().showShortToast(fail);
        mBinding.etOtherCode.setText("");
    }

    @Override
    public void exchangeOldSuccess(HttpResult result) {
        // The toast text comes from the HttpResult's own message.
        ToastUtils.getInstance().showShortToast(result.message);
        mBinding.etOtherCode.setText("");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is hidden first when KeyboardUtils decides this touch calls for it; the
        // event is then always passed on so the touch still reaches its target.
        if (KeyboardUtils.isShouldHideKeyboard(getCurrentFocus(), ev)) {
            KeyboardUtils.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
