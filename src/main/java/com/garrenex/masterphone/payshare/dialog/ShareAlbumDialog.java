/*
 * Builds a full-width share dialog that shows a course card (title, cover, user avatar,
 * mini-program code image) and sends it to WeChat in one of two ways. The constructor inflates the
 * layout, sizes the window and wires the click handlers. setData then fills the card and builds
 * the ShareBean the friend button uses, so it must run before either share button is pressed. The
 * friend button hands that ShareBean to ShareManager as mini-program data, while the moments
 * button snapshots the card view into a bitmap.
 */
package com.garrenex.masterphone.payshare.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.view.CircleImageView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.tool.bar.StatusNavBar;
import com.garrenex.master.common.tool.utils.BitMapUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.common.view.ScaleImageView;
import com.garrenex.masterphone.payshare.R;
import com.garrenex.masterphone.payshare.ShareBean;
import com.garrenex.masterphone.payshare.listener.ShareListener;
import com.garrenex.masterphone.payshare.manager.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAlbumDialog extends BaseDialog {
    /**
     * The type picks which mini-program page the share bean and the code image point to;
     * TYPE_ALBUM and TYPE_VIDEO both use the detail page.
     */
    public final static int TYPE_ALBUM = 101;
    public final static int TYPE_COLUMN = 102;
    public final static int TYPE_VIDEO = 103;
    public final static int TYPE_MUSIC = 104;

    private final Context context;
    private final int type;


    private CardView cvCard;
    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvShareWx;
    private TextView tvShareWxFriends;
    private ImageView ivClose;
    private ScaleImageView ivCover;
    private CircleImageView ivHead;
    private ImageView ivErCode;
    private ImageView ivLogo;

    private ShareBean minShare;
    /**
     * Cached snapshot of the card, reused across moments shares until the close button clears it,
     * so a later setData call does not change it while it is set.
     */
    private Bitmap shareBitmap;

    public ShareAlbumDialog(@NonNull Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_album_share, null);
        setContentView(view);
        // The context is cast to Activity here and below, so the dialog must be built with an
        // Activity context or construction throws ClassCastException.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
        // 底部虚拟按键会占据页面显示空间
        boolean navigationAtBottom = StatusNavBar.isNavigationAtBottom((Activity) context);
        boolean hasNavigationBar = StatusNavBar.hasNavigationBar((Activity) context);
        // When a navigation bar sits at the bottom, its height is subtracted so the window does
        // not run under it; otherwise the window takes the full screen-plus-bar height.
        if (navigationAtBottom && hasNavigationBar){
            attributes.height = MeasureUtils.init().getPhoneScreenAndBarHeight((Activity) mContext) - StatusNavBar.getNavigationBarHeight((Activity) context);
        }else {
            attributes.height = MeasureUtils.init().getPhoneScreenAndBarHeight((Activity) mContext);
        }
        getWindow().setAttributes(attributes);
        cvCard = view.findViewById(R.id.cv_card);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDesc = view.findViewById(R.id.tv_desc);
        tvShareWx = view.findViewById(R.id.tv_wx);
        tvShareWxFriends = view.findViewById(R.id.tv_wx_friends);
        ivLogo = view.findViewById(R.id.iv_logo);
        ivClose = view.findViewById(R.id.iv_close);
        ivCover = view.findViewById(R.id.iv_album);
        ivHead = view.findViewById(R.id.iv_head);
        ivErCode = view.findViewById(R.id.iv_er_code);
        setListener();
    }

    private void setListener() {
        ivClose.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                shareBitmap = null;
                dismiss();
            }
        });

        tvShareWx.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // 分享至微信小程序
                initShareMin();
                // initShareMin hands the current minShare to ShareManager, which is still null if
                // setData has not run yet.
                shareWeiXin();
            }
        });

        tvShareWxFriends.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                initShareBitmap();
                shareWeiXinCircle();
            }
        });

        // The callback is registered on the ShareManager obtained for this activity; success and
        // cancel both close the dialog, while an error leaves it open.
        ShareManager.init(mActivity).setShareCallBackListener(new ShareListener() {
            @Override
            public void shareSuccess(SHARE_MEDIA platform) {
                dismiss();
            }

            @Override
            public void shareCancel() {
                dismiss();
            }

            @Override
            public void shareError() {

            }
        });
    }

    /**
     * 分享弹框数据
     * @param title
     * @param cover
     * @param albumId
     * @param courseId
     * @param categoryId
     */
    public void setData(String title, String cover, String albumId, String courseId, String categoryId){
        initShareBean(title, cover, albumId, courseId, categoryId);
        tvTitle.setText(title);
        tvDesc.setText(String.format("我发现了一门好课《%s》，邀你一起来学！", title));
        ImageUtil.imageLoad(context, cover, ivCover);
        ivLogo.setVisibility(View.GONE);

        // The code image URL is built as a query string whose scene parameter carries the ids.
        // When albumId is "20", the scene joins albumId, courseId and a non-empty categoryId with
        // double underscores, e.g. albumId "20", courseId "5", categoryId "7" gives "20__5__7",
        // and the logo is shown. Otherwise the scene is albumId alone, and the page depends on
        // whether type is TYPE_COLUMN.
        String path = "https://minapp.example/api/a1/sj/wx/getacode?";
        String code;
        if ("20".equals(albumId)){
            ivLogo.setVisibility(View.VISIBLE);
            code = albumId + "__" + courseId;
            if (!TextUtils.isEmpty(categoryId))
                code = albumId + "__" + courseId + "__" + categoryId;
            path = path + "page=pages/player/audio/index&scene=" + code;
        }else{
            code = albumId;
            if (type == TYPE_COLUMN)
                path = path + "page=pages/ttsing/column/index&scene=" + code;
            else
                path = path + "page=pages/ttsing/detail/index&scene=" + code;
        }
        ImageUtil.imageLoad(context,  path,ivErCode);

        // 头像
        if (UserHelper.init().isLogin() && UserHelper.init().getUser() != null){
            String head = UserHelper.init().getUser().getAvatar();
            ImageUtil.imageLoad(context, head,ivHead, R.mipmap.icon_deault_avatar);
        }else {
            ivHead.setImageResource(R.mipmap.icon_deault_avatar);
        }
    }

    /**
     * Builds minShare from the same inputs as setData. The mini-program path depends on type: the
     * detail page with albumId for album and video, the column page for column, and the audio
     * player with courseId, albumId, share=true and an optional categoryId for music. Any other
     * type leaves the path unset.
     */
    private void initShareBean(String title, String cover, String albumId, String courseId, String categoryId){
        String themeName = title;
        minShare = new ShareBean();
        minShare.setUrl("https://minapp.example/carnival/index.html");
        minShare.setTitle(String.format("我发现了一门好课《%s》，邀你一起来学！", themeName));
        minShare.setCover(cover);
        switch (type){
            case TYPE_ALBUM:
            case TYPE_VIDEO:
                minShare.setMinPath("/pages/ttsing/detail/index?albumId=" + albumId);
                break;
            case TYPE_COLUMN:
                minShare.setMinPath("/pages/ttsing/column/index?albumId=" + albumId);
                break;
            case TYPE_MUSIC:
                // Example: courseId "5", albumId "9", categoryId "3" gives
                // "courseId=5&albumId=9&share=true&categoryId=3".
                String params = "courseId=" + courseId + "&albumId=" + albumId + "&share=true";
                if (!TextUtils.isEmpty(categoryId))
                    params = params + "&categoryId=" + categoryId;
                minShare.setMinPath("/pages/player/audio/index?" + params);
                break;
        }
        minShare.setMinGh("YOUR_MINI_PROGRAM_GH_ID");
        minShare.setDescribe(String.format("我发现了一门好课《%s》，邀你一起来学！", themeName));
    }

    protected void shareWeiXin() {
        ShareManager.init(mActivity).shareAction(1); // 微信好友
    }

    protected void shareWeiXinCircle() {
        ShareManager.init(mActivity).shareAction(0); // 微信朋友圈
    }

    // 微信小程序分享
    private void initShareMin() {
        ShareManager.init((Activity) context).setShareMinData(minShare);
    }

    /**
     * The card view is rendered into a bitmap only while no snapshot is cached, that is, on the
     * first moments share or after the close button has cleared it; later taps reuse the cached
     * bitmap.
     */
    private void initShareBitmap() {
        if (shareBitmap == null) {
            // 布局view转bitmap
            shareBitmap = BitMapUtils.init().loadBitmapFromView(cvCard);
        }
        ShareManager.init((Activity) context).setShareData(shareBitmap);
    }
}
