/*
 * Base for the bottom share dialogs. It inflates the layout id a subclass supplies, binds its
 * views with ButterKnife, and offers helpers that pass share data and share actions to
 * ShareManager. A further helper saves the image at the bill URL to the gallery. Callers set bill
 * and the share data on the dialog, and the click handlers in subclasses then call the protected
 * share methods.
 */
package com.garrenex.masterphone.payshare.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.tool.utils.BitMapUtils;
import com.garrenex.masterphone.payshare.ShareBean;
import com.garrenex.masterphone.payshare.manager.ShareManager;

public abstract class BaseShareDialog extends BaseDialog {

    /**
     * URL of the poster image. createBill loads it, and BottomShareBillDialog passes it to the
     * share page as imgUrl.
     */
    protected String bill;

    /**
     * Called from initView during the base constructor, before the subclass's own fields are
     * initialised, so an implementation should return a constant, as the shown ones do.
     */
    protected abstract int setContentViewId();

    /**
     * Unlike the two-argument constructor, this one does not call initView, so no content view or
     * bindings are set up here.
     */
    public BaseShareDialog(@NonNull Context context) {
        super(context);

    }

    public BaseShareDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
        initView();
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    private void initView(){
        View view = LayoutInflater.from(mContext).inflate(setContentViewId(),null);
        setContentView(view);
        // Binding against the inflated view rather than the decor view works right after
        // setContentView. The Unbinder that bind returns is not kept.
        ButterKnife.bind(this,view);
    }

    protected void setWidthEqualScreenWidthAndBottom(){
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width becomes the full display width in pixels, and gravity BOTTOM pins the dialog
        // to the bottom edge. Subclasses call this after super, once the content view is set.
        lp.width = display.getWidth(); // 设置宽度
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    public  void setShareData(String url){
        // Without an activity the data is dropped without notice. The share methods below do not
        // make this check.
        if(mActivity != null){
            ShareManager.init(mActivity).setShareData(url);
        }
    }

    public  void setShareData(Bitmap bitmap){
        if(mActivity != null){
            ShareManager.init(mActivity).setShareData(bitmap);
        }
    }

    public void setShareData(ShareBean bean){
        if(mActivity != null){
            ShareManager.init(mActivity).setShareData(bean);
        }
    }

    // 1: 微信好友
    protected  void shareWeiXin(){
        ShareManager.init(mActivity).shareAction(1);
    }

    // 0: 朋友圈
    protected  void shareWeiXinCircle(){
        ShareManager.init(mActivity).shareAction(0);
    }

    // 5: 复制链接
    protected void shareClipboardUrl(){
        ShareManager.init(mActivity).shareAction(5);
    }

    protected void createBill(){
        // TextUtils.isEmpty is true for both null and "", so neither case starts a network load.
        if(TextUtils.isEmpty(bill)){
            ToastUtils.getInstance().showShortToast("图片链接为空");
            return;
        }
        // Loading through the application context ties the request to the application's lifecycle,
        // so it can still finish after the click handler has dismissed the dialog.
        Glide.with(MyApplication.getInstance()).asBitmap().load(bill).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if(resource != null){
                    // The toast appears only after a successful save. A failed save or a null
                    // bitmap gives no feedback.
                    boolean isSuccess = BitMapUtils.init().saveImageToGallery(mContext,resource);
                    if(isSuccess){
                        ToastUtils.getInstance().showToast("海报已生成，可在相册中查看");
                    }
                }
            }
        });

    }
}
