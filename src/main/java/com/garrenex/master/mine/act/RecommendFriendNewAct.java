/*
 * Shows a share poster with the user's avatar and name, and lets the user send it through
 * ShareManager, copy a share link, or save the poster to the gallery. firstInitView sizes the
 * poster container and getInfoSuccess fills it once GetUserInfoPresenter returns. The container
 * becomes a bitmap on the first button click. That bitmap is cached and handed to ShareManager
 * before every action. Most clicks and the screen's destruction are recorded through
 * YiGuanMananger.
 */
package com.garrenex.master.mine.act;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.entity.UserEntity;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.utils.BitMapUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.R2;
import com.garrenex.master.mine.contract.UserContract;
import com.garrenex.master.mine.databinding.ActRecommendFriendNewBinding;
import com.garrenex.master.mine.presenter.GetUserInfoPresenter;
import com.garrenex.masterphone.payshare.ShareBean;
import com.garrenex.masterphone.payshare.manager.ShareManager;

/**
 * 推荐好友
 */
@Route(path = "/mine/shareFriendNew")
public class RecommendFriendNewAct extends BaseActivity<ActRecommendFriendNewBinding> implements UserContract.V {

    /**
     * Created in secondInitData. The empty layout's refresh listener calls getUserInfo on it, so a
     * refresh relies on that having run.
     */
    GetUserInfoPresenter mPresenter;
    Unbinder unbinder;
    /**
     * Captured from llSaveContainer on the first click and reused for every later share or save.
     */
    Bitmap shareBitmap;

    @Override
    protected int getContentViewId() {
        return R.layout.act_recommend_friend_new;
    }

    @Override
    protected void firstInitView() {
        unbinder = ButterKnife.bind(this);
        mBinding.title.setTitle("推荐好友");
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据")
                .setNewlyRefreshListener(normalEmptyLayout -> mPresenter.getUserInfo())
                .setBackGroundColor(R.color.common_bg_default);

        //设置根据屏幕尺寸设置 linearlayout的大小
        int phoneScreenWidth = MeasureUtils.init().getPhoneScreenWidth(this);
        // The container is the screen width minus 44dp, with its height set to 1.5016835 times
        // that width.
        int padding = TextViewUtils.init().dp2px(this, 44);
        int width = phoneScreenWidth - padding;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.llSaveContainer.getLayoutParams();
        layoutParams.width = width;
        // Worked example: a 1080px screen with dp2px returning 132 gives width 948 and height
        // (int)(948 × 1.5016835) = (int)1423.6 = 1423.
        layoutParams.height = (int) (width * 1.5016835F);
        mBinding.llSaveContainer.setLayoutParams(layoutParams);
    }

    @OnClick({R2.id.llWx, R2.id.llWxCircle, R2.id.llCopy, R2.id.llSave})
    public void onClick(View v) {
        int id = v.getId();
        // Runs before every branch. In the copy branch the bitmap is set first and then replaced
        // by the ShareBean below.
        initShareBitmap();
        if (id == R.id.llWx) {
            YiGuanMananger.init().initMap().btnClickTrack("推荐好友", "点击微信分享").track(RecommendFriendNewAct.this, "btn_click");
            ShareManager.init(this).shareAction(1);
        } else if (id == R.id.llWxCircle) {
            YiGuanMananger.init().initMap().btnClickTrack("推荐好友", "点击朋友圈分享").track(RecommendFriendNewAct.this, "btn_click");
            ShareManager.init(this).shareAction(0);
        } else if (id == R.id.llCopy) {
            // This branch records no tracking event. Its ShareBean carries only a URL and replaces
            // the bitmap as share data before action 5.
            ShareBean shareBean = new ShareBean();
            shareBean.setUrl("https://m.share.example/download");
            ShareManager.init(this).setShareData(shareBean);
            ShareManager.init(this).shareAction(5);
        } else if (id == R.id.llSave) {
            YiGuanMananger.init().initMap().btnClickTrack("推荐好友", "点击保存海报").track(RecommendFriendNewAct.this, "btn_click");
            // The toast appears only when saveImageToGallery reports success. A failed save gives
            // no feedback.
            boolean isSaved = BitMapUtils.init().saveImageToGallery(RecommendFriendNewAct.this, shareBitmap);
            if (isSaved) {
                ToastUtils.getInstance().showToast("海报已生成，可在相册中查看");
            }
        }
    }

    @Override
    protected void secondInitData() {
        // A new presenter is created here and kept for the empty layout's refresh.
        mPresenter = new GetUserInfoPresenter(this, this);
        mPresenter.getUserInfo();
    }

    public void initShareBitmap() {
        // The null check makes the first capture permanent: text or an avatar loaded after the
        // first click does not reach the shared image.
        if (shareBitmap == null) {
            shareBitmap = BitMapUtils.init().loadBitmapFromView(mBinding.llSaveContainer);
        }
        ShareManager.init(this).setShareData(shareBitmap);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void getInfoFail(int code, String error) {

    }

    @Override
    public void getInfoSuccess(UserEntity user) {
        // Hides the empty view, then fills the poster's avatar, with a default image while it
        // loads, and its name from user_info.
        mBinding.emptyLayout.showEmptyLayout(false);
        ImageUtil.imageLoadCircle(this, user.user_info.getAvatar(), mBinding.ivAvatar, R.mipmap.icon_deault_avatar);
        mBinding.tvName.setText(user.user_info.getNickName());

    }

    @Override
    public void updateInfoFail(int code, String error) {

    }

    @Override
    public void updateInfoSuccess() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Recorded after unbinding on every destroy, whatever caused it, not only on a back press.
        YiGuanMananger.init().initMap().btnClickTrack("推荐好友", "点击返回").track(RecommendFriendNewAct.this, "btn_click");
    }
}
