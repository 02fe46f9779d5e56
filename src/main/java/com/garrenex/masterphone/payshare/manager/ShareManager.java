/*
 * Shares whatever was last stored in the single static instance. A caller runs init with its
 * activity, stores content with one of the setters, may register a ShareListener, and then calls
 * shareAction. Umeng later reports the outcome through umShareListener, which shows a toast and
 * passes the result to the ShareListener. The instance, its content and its listener outlive each
 * activity, so content or a listener set on one screen stays until another call replaces it.
 */
package com.garrenex.masterphone.payshare.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.masterphone.payshare.ShareBean;
import com.garrenex.masterphone.payshare.listener.ShareListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享管理: holds the data to share (a link, a picture, a ShareBean or a mini-program ShareBean)
 * and shares it to WeChat through Umeng (action 1 friend, 0 moments) or puts the link on the
 * clipboard (5). One instance for the app; each init() points it at the calling activity.
 */
public class ShareManager {
    private static ShareManager shareManager;

    private Activity activity;
    /**
     * String url, Bitmap or ShareBean; the last setShareData/setShareMinData wins.
     */
    private Object shareData;
    private boolean miniProgram;
    private ShareListener shareListener;

    /**
     * Creates the instance on first use only. Every later call just swaps the activity, so init
     * must run before shareAction on each sharing screen, because the install check, the media
     * objects and the clipboard all use this activity.
     */
    public static ShareManager init(Activity activity) {
        if (shareManager == null) {
            shareManager = new ShareManager();
        }
        shareManager.activity = activity;
        return shareManager;
    }

    public void setShareData(String url) {
        shareData = url;
        miniProgram = false;
    }

    public void setShareData(Bitmap bitmap) {
        shareData = bitmap;
        miniProgram = false;
    }

    public void setShareData(ShareBean bean) {
        shareData = bean;
        miniProgram = false;
    }

    /**
     * 微信小程序分享 (friends only)
     */
    public void setShareMinData(ShareBean bean) {
        shareData = bean;
        miniProgram = true;
    }

    public void setShareCallBackListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * @param action 0 朋友圈, 1 微信好友, 5 复制链接
     */
    public void shareAction(int action) {
        // The copy action is checked first, so copying the link works even without WeChat
        // installed. Any action other than 0, 1 or 5 does nothing.
        if (action == 5) {
            copyUrl();
            return;
        }
        if (action != 0 && action != 1) {
            return;
        }
        SHARE_MEDIA platform = action == 0 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            ToastUtils.getInstance().showToast("请先安装微信");
            return;
        }
        // If nothing is stored, or the link is empty, this yields null and only the empty-content
        // toast appears.
        BaseMediaObject media = buildMedia(action);
        if (media == null) {
            ToastUtils.getInstance().showToast("分享内容为空");
            return;
        }
        // The outcome is not returned by this call; it arrives later through umShareListener.
        new ShareAction(activity).setPlatform(platform).withMedia(media).setCallback(umShareListener).share();
    }

    private BaseMediaObject buildMedia(int action) {
        // A picture is shared as an image and ignores the mini-program flag.
        if (shareData instanceof Bitmap) {
            return new UMImage(activity, (Bitmap) shareData);
        }
        // Any other content is a link: either the bean's url or the stored string. With nothing
        // stored, the cast gives null and the method returns null.
        String url = shareData instanceof ShareBean ? ((ShareBean) shareData).getUrl() : (String) shareData;
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (!(shareData instanceof ShareBean)) {
            return new UMWeb(url);
        }
        ShareBean bean = (ShareBean) shareData;
        BaseMediaObject media;
        // The mini-program card is used only for friends. For moments (action 0), the same bean is
        // shared as a web link with the same title, description and cover.
        if (miniProgram && action == 1) {
            UMMin min = new UMMin(url);
            min.setPath(bean.getMinPath());
            min.setUserName(bean.getMinGh());
            media = min;
        } else {
            media = new UMWeb(url);
        }
        media.setTitle(bean.getTitle());
        media.setDescription(bean.getDescribe());
        // When a cover url is present it is loaded as the thumbnail; without one the card has no
        // thumb.
        if (!TextUtils.isEmpty(bean.getCover())) {
            media.setThumb(new UMImage(activity, bean.getCover()));
        }
        return media;
    }

    private void copyUrl() {
        // A picture has no link, so with a Bitmap stored this shows the empty-link toast.
        String url = shareData instanceof ShareBean ? ((ShareBean) shareData).getUrl()
                : shareData instanceof String ? (String) shareData : null;
        if (TextUtils.isEmpty(url)) {
            ToastUtils.getInstance().showToast("链接为空");
            return;
        }
        TDevice.copyTextToBoard(activity, url);
        ToastUtils.getInstance().showToast("链接已复制");
    }

    /**
     * Created once per instance. It reads shareListener when the callback fires, so whichever
     * listener is current when the result arrives receives it.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.getInstance().showToast("分享成功");
            if (shareListener != null) {
                shareListener.shareSuccess(platform);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.getInstance().showToast("分享失败");
            if (shareListener != null) {
                shareListener.shareError();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.getInstance().showToast("分享取消");
            if (shareListener != null) {
                shareListener.shareCancel();
            }
        }
    };
}
