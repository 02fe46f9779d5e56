/*
 * Shows a placeholder panel when a screen has no data or no network. The child views are inflated
 * into this FrameLayout and bound by ButterKnife in the constructor. onFinishInflate and each
 * showEmpty call then choose the no-network or no-data look by asking NetworkUtil at that moment.
 * The image and text given to setImgResAndText are kept in the public imgId and text fields and
 * reused by showEmpty(boolean). Taps on the image, text or retry button reach the listener from
 * setNewlyRefreshListener only while the network is up; otherwise a toast is shown.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.interfaces.ClickActionListener;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.service.NetworkUtil;

/**无数据、无网络时显示的Empty View
 */

public class EmptyLinearLayout extends FrameLayout {

    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_remind_tv)
    TextView emptyRemindTv;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvRetry)
    TextView tvRetry;

    /**
     * Receives "" from image or text taps and "network" from the retry button; while it is null,
     * taps do nothing, not even the toast.
     */
    private ClickActionListener actionListener;
    private Context mContext;
    /**
     * Set only by setImgResAndText, and only while online; showEmpty(boolean) reuses imgId and
     * text.
     */
    public int imgId;
    public String text;


    public EmptyLinearLayout(@NonNull Context context) {
        this(context,null);
    }

    public EmptyLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The layout is attached with this view as parent before ButterKnife.bind, so the ids it
        // looks up exist in this tree; initView then relies on the bound fields.
        LayoutInflater.from(mContext).inflate(R.layout.empty_linear_layout,this);
        ButterKnife.bind(this,this);
        initView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // onFinishInflate runs only when this view is inflated from XML, so a view built in code
        // skips this first network check.
        tvRetry.setVisibility(GONE);

        if(!NetworkUtil.isNetworkAvailable(mContext)){
            setRemindColorSize(R.color.tt_999999, R.dimen.text_size_14);
            emptyIv.setImageResource(R.mipmap.ic_no_net_work);
            emptyRemindTv.setText("暂无网络，请检查你的网络是否正常");
            llEmpty.setVisibility(View.VISIBLE);
            setVisibility(VISIBLE);

            tvRetry.setVisibility(VISIBLE);
        } else {
            setRemindColorSize(R.color.tt_999999, R.dimen.text_size_14);
            // The online path only swaps in the no-data image; the text and the view's visibility
            // stay as they were.
            emptyIv.setImageResource(R.mipmap.ic_no_data);
        }
    }

    private void initView() {
        // Image and text taps are handled the same way: the network is checked at tap time, not
        // when the listener is set.
        emptyRemindTv.setOnClickListener(v -> {
            boolean networkAvailable = NetworkUtil.isNetworkAvailable(mContext);
            if(actionListener != null){
                if(networkAvailable) {
                    actionListener.deliverValue("");
                } else {
                    ToastUtils.getInstance().showToast("暂无网络，请检查你的网络是否正常");
                }
            }
        });

        emptyIv.setOnClickListener(v -> {
            boolean networkAvailable = NetworkUtil.isNetworkAvailable(mContext);
            if(actionListener != null){
                if(networkAvailable) {
                    actionListener.deliverValue("");
                } else {
                    ToastUtils.getInstance().showToast("暂无网络，请检查你的网络是否正常");
                }
            }
        });

        // Retry sends "network" instead of "", so a listener can tell this tap from the other two;
        // it also uses a different toast text.
        tvRetry.setOnClickListener(v -> {
            boolean networkAvailable = NetworkUtil.isNetworkAvailable(mContext);
            if(actionListener != null){
                if(networkAvailable) {
                    actionListener.deliverValue("network");
                } else {
                    ToastUtils.getInstance().showToast("网络连接已断开,请检查网络");
                }
            }
        });
    }

    /**
     * 设置图片的大小
     */
    public EmptyLinearLayout setImageSize(int width,int height){
        // Both values pass through TextViewUtils.getDpValue, and the results replace the image's
        // layout params as its new width and height.
        int widthDp = TextViewUtils.init().getDpValue(mContext, width);
        int heightDp = TextViewUtils.init().getDpValue(mContext, height);
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(widthDp,heightDp);
        emptyIv.setLayoutParams(ps);
        return this;
    }

    /**
     * 设置文字的颜色字体大小
     */
    public EmptyLinearLayout setRemindColorSize(int colorId,int sizeId){
        // colorId must be a colour resource id, not a colour value, since it is resolved through
        // getResources().
        emptyRemindTv.setTextColor(getResources().getColor(colorId));
        TextViewUtils.init().setTextViewTextSize(mContext,emptyRemindTv,sizeId);
        return this;
    }

    /**
     * 设置文字和图片
     */
    public EmptyLinearLayout forceSetImgResAndText(int imgId,String text){
        // Unlike setImgResAndText, this writes the views whatever the network state and does not
        // store imgId or text, so a later showEmpty(boolean) will not reuse them.
        emptyIv.setImageResource(imgId);
        emptyRemindTv.setText(text);
        return this;
    }

    /**
     * 设置文字和图片
     */
    public EmptyLinearLayout setImgResAndText(int imgId,String text){
        // Offline, the call returns at once and leaves the views and fields untouched.
        boolean networkAvailable = NetworkUtil.isNetworkAvailable(mContext);
        if(!networkAvailable){
            return this;
        }
        emptyIv.setImageResource(imgId);
        // A null or empty text becomes the default no-data message before it is stored, so after a
        // successful call the text field is not empty.
        if(TextUtils.isEmpty(text)){
            text = "暂无数据";
        }
        this.text = text;
        this.imgId = imgId;
        emptyRemindTv.setText(text);
        return this;
    }

    public EmptyLinearLayout setNewlyRefreshListener(ClickActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /**
     * 显示无数据的界面, hideImage  是否隐藏Image
     * @param hideImage
     */
    public void showEmpty(boolean hideImage){
        // Offline, the stored imgId and text are ignored, the no-network picture and message are
        // shown, and the retry button appears.
        boolean networkAvailable = NetworkUtil.isNetworkAvailable(mContext);
        tvRetry.setVisibility(GONE);
        if(!networkAvailable){
            setRemindColorSize(R.color.tt_999999, R.dimen.text_size_14);
            emptyIv.setImageResource(R.mipmap.ic_no_net_work);
            emptyRemindTv.setText("暂无网络，请检查你的网络是否正常");
            tvRetry.setVisibility(VISIBLE);
        }else{
            setRemindColorSize(R.color.tt_999999, R.dimen.text_size_14);
            emptyIv.setImageResource(imgId);
            // An empty text field is replaced by the default message and written back, so later
            // calls see the default too.
            if(TextUtils.isEmpty(text)){
                text = "暂无数据";
            }
            emptyRemindTv.setText(text);
            // hideImage is applied only on the online path; offline, the image keeps its current
            // visibility.
            if(hideImage){
                emptyIv.setVisibility(GONE);
            } else {
                emptyIv.setVisibility(VISIBLE);
            }

        }
        // Both branches end by making the whole view visible.
        setVisibility(VISIBLE);
    }

    /**
     * 显示无数据的界面, hideImage  是否隐藏Image
     * @param hideImage
     */
    public void showEmpty(boolean hideImage,String text){
        boolean networkAvailable = NetworkUtil.isNetworkAvailable(mContext);
        tvRetry.setVisibility(GONE);
        if(!networkAvailable){
            setRemindColorSize(R.color.tt_999999, R.dimen.text_size_14);
            emptyIv.setImageResource(R.mipmap.ic_no_net_work);
            emptyRemindTv.setText("暂无网络，请检查你的网络是否正常");
            tvRetry.setVisibility(VISIBLE);
        }else{
            setRemindColorSize(R.color.tt_999999, R.dimen.text_size_14);
            emptyIv.setImageResource(imgId);
            // Unlike the one-argument form, the given text is shown as is, even when empty, and
            // the text field is left unchanged because the parameter shadows it.
            emptyRemindTv.setText(text);
            if(hideImage){
                emptyIv.setVisibility(GONE);
            } else {
                emptyIv.setVisibility(VISIBLE);
            }

        }
        setVisibility(VISIBLE);
    }

}
