/*
 * Shows a newcomer gift-package web page in a WebView. The page URL carries the pkg_token received
 * through routing, and a bridge object registered as "android" lets the page's script call back
 * into native code. Each bridge method parses its JSON payload into NewGiftAlbumH5Bean and then
 * opens course detail, media playback or a purchase dialog, depending on the album class id and
 * login state. The title-bar back button and the system back key share one rule: WebView history
 * is unwound first, and the activity finishes only when no history is left. The WebView's
 * lifecycle is forwarded in onResume and onPause and torn down in onDestroy.
 */
package com.garrenex.master.find.act;

import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.ViewManager;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.NewGiftAlbumH5Bean;
import com.garrenex.master.find.databinding.ActNewGiftH5Binding;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.ValueCallback;
import com.umeng.socialize.UMShareAPI;

@Route(path = "/find/newGiftAlbumH5")
public class NewGiftAlbumH5Act extends BaseActivity<ActNewGiftH5Binding> {
    /**
     * Set by ARouter injection from the "pkg_token" extra. It is read when the URL is built and is
     * passed on in the media and playback routes.
     */
    @Autowired(name = "pkg_token")
    String pkg_token;
    @Override
    protected int getContentViewId() {
        return R.layout.act_new_gift_h5;
    }
    String url;

    @Override
    protected void firstInitView() {

        mBinding.back.setTitle("新人礼包课");
        // The token is appended as is, without URL encoding, so it must already be URL-safe.
        url = "https://m.app.example/msgt-newcomer?pkg_token="+pkg_token;
        // The bridge is registered before loadUrl so that the first page load can already reach
        // window.android. Only methods annotated with @JavascriptInterface are exposed to the
        // script.
        mBinding.webView.addJavascriptInterface(new JsObject(), "android");

        // Mirrors onBackPressed: it steps back in WebView history when it can and otherwise
        // finishes the activity.
        mBinding.back.getLeftLlLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBinding.webView.canGoBack()){
                    mBinding.webView.goBack();
                    return;
                }
                finish();
            }
        });

        mBinding.webView.loadUrl(url);
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to come right after super.finish() to take effect. When
        // ViewManager reports that the app came from the splash, the menu-return exit animation is
        // used; otherwise the normal exit animation is used.
        if (ViewManager.getInstance().fromSplash()) {
            overridePendingTransition(com.garrenex.master.common.R.anim.anim_no, com.garrenex.master.common.R.anim.activity_finish_to_menu);
        } else {
            overridePendingTransition(com.garrenex.master.common.R.anim.anim_no, com.garrenex.master.common.R.anim.activity_exit);
        }
    }

    @Override
    public void onBackPressed() {
        if(mBinding.webView.canGoBack()){
            mBinding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void initListener() {

    }

    @Override
    protected void secondInitData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The cache and form data are cleared before destroy(), because the WebView must not be
        // touched after destroy(). The activity's UMShareAPI instance is released before
        // super.onDestroy.
        mBinding.webView.reload();
        mBinding.webView.clearCache(true);
        mBinding.webView.clearFormData();
        mBinding.webView.destroy();
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    class JsObject {
        @JavascriptInterface
        public void pkgGotoCourseDetails(String data) {
            Log.e("xw", "pkgGotoCourseDetails:"+data );
            NewGiftAlbumH5Bean newGiftAlbumH5Bean = GsonUtils.init().fromJsonObject(data, NewGiftAlbumH5Bean.class);
            if(newGiftAlbumH5Bean!=null){
                BuryingPointPresent.with().addPageIdRemind("40005","01")
                        .addParams("AlbumToken",newGiftAlbumH5Bean.getAlbum_token())
                        .addParams("IsBuyGift",true)
                        .postData();
                if("1".equals(newGiftAlbumH5Bean.getAlbum_class_id())){//国学
                    // On API 26 and 27 the route opens without a scene transition. On all other
                    // versions a shared-element transition named s_transition is attached.
                    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O&&Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {//版本BUG处理
                        // This View is never added to a layout; it only supplies the
                        // shared-element argument that makeSceneTransitionAnimation requires.
                        View view = new View(NewGiftAlbumH5Act.this);

                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(NewGiftAlbumH5Act.this, view, "s_transition");
                        ARouter.getInstance().build("/find/chineseRouterImprove")
                                .withString("token", newGiftAlbumH5Bean.getAlbum_token())  //token
                                .withOptionsCompat(options)
                                .navigation(NewGiftAlbumH5Act.this);
                    } else {
                        ARouter.getInstance().build("/find/chineseRouterImprove")
                                .withString("token", newGiftAlbumH5Bean.getAlbum_token())  //token
                                .navigation(NewGiftAlbumH5Act.this);
                    }
                }else if("5".equals(newGiftAlbumH5Bean.getAlbum_class_id())){//文化课
                    // No context is passed here, so ARouter starts this route from its application
                    // context rather than from this activity.
                    ARouter.getInstance().build("/find/CultureCourseListAct")
                            .withString("token",newGiftAlbumH5Bean.getAlbum_token())
                            .navigation();
                }else{//全部分类
                    ARouter.getInstance().build("/find/album/detail").withString("album_token", newGiftAlbumH5Bean.getAlbum_token()).navigation();
                }
            } 
        }

        @JavascriptInterface
        public void pkgGotoMedia(String data) {
            Log.e("xw", "pkgGotoMedia:"+data );
            NewGiftAlbumH5Bean newGiftAlbumH5Bean = GsonUtils.init().fromJsonObject(data, NewGiftAlbumH5Bean.class);
            //多媒体
            if(newGiftAlbumH5Bean!=null){
                if("1".equals(newGiftAlbumH5Bean.getAlbum_class_id())){//国学
                    ARouter.getInstance().build("/find/chineseVideoPlay")
                            .withString("course_token",newGiftAlbumH5Bean.getCourse_token())//课token
                            .withString("album_Token",newGiftAlbumH5Bean.getAlbum_token())//专辑token
                            .withString("pkg_token",pkg_token)//套餐token
                            .navigation();
                }else{//其他
                    boolean playing = MusicChangeBeanUtil.init().isPlayingThisMusic(newGiftAlbumH5Bean.getCourse_token(), newGiftAlbumH5Bean.getAlbum_token());
                    if(playing){
                        ARouter.getInstance()
                                .build("/play/playdetail")
                                .withInt("skipToPlayType", 2)
                                .withString("pkg_token",pkg_token)
                                .navigation(NewGiftAlbumH5Act.this);
                        // Returning here stops the type-6 route below from also running, so only
                        // one play detail screen is started.
                        return;
                    }
                    //请求数据化
                    ARouter.getInstance()
                            .build("/play/playdetail")
                            .withInt("skipToPlayType", 6)
                            .withString("pkg_token",pkg_token)
                            .withString("token",newGiftAlbumH5Bean.getAlbum_token())//token
                            .withString("course_token",newGiftAlbumH5Bean.getCourse_token())//课
                            .navigation(NewGiftAlbumH5Act.this);
                }
            }
        }

        @JavascriptInterface
        public void pkgGotoPurchase(String data) {
            Log.e("xw", "pkgGotoPurchase:"+data );
            //立即购买
            NewGiftAlbumH5Bean newGiftAlbumH5Bean = GsonUtils.init().fromJsonObject(data, NewGiftAlbumH5Bean.class);
            if(newGiftAlbumH5Bean!=null){
                BuryingPointPresent.with().addPageIdRemind("40005","02").postData();
                if(UserHelper.init().isLogin()){
                    PurchaseHelper.init().showBuyDialog(NewGiftAlbumH5Act.this, newGiftAlbumH5Bean.pkg_price, -100, newGiftAlbumH5Bean.pkg_token, new  PurchaseHelper.BuyListener() {
                        @Override
                        public void onBuySuccesss(JsonObject jsonObject) {
                            // On success the user sees a toast, "refresh_frag_home" is posted on
                            // the app EventBus, and the page is asked to run its UpdatePage()
                            // function. The script's return value is discarded.
                            ToastUtils.getInstance().showToast("购买成功，请至已购课列表查看");
                            EventBus.getInstance().post("refresh_frag_home");
                            mBinding.webView.evaluateJavascript("javascript:UpdatePage()", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                }
                            });
                        }
                    },4);
                }else{
                    ARouter.getInstance().build("/login/loginselect").navigation();
                }
            }
        }
    }
}
