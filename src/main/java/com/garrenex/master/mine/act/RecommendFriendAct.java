/*
 * Builds a recommendation poster from the user's profile and lets the user pass it on through
 * ShareManager actions or save it to the gallery. secondInitData creates GetUserInfoPresenter,
 * whose results arrive in the UserContract.V callbacks here. getInfoSuccess fills the poster's
 * text views and drops the cached bitmap. initShareBitmap captures llSaveContainer into
 * shareBitmap when none is cached and hands it to ShareManager. Focus gain and every button click
 * call it.
 */
package com.garrenex.master.mine.act;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.entity.UserData;
import com.garrenex.master.appcommon.entity.UserEntity;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.utils.BitMapUtils;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.contract.UserContract;
import com.garrenex.master.mine.databinding.ActRecommendFriendBinding;
import com.garrenex.master.mine.presenter.GetUserInfoPresenter;
import com.garrenex.masterphone.payshare.ShareBean;
import com.garrenex.masterphone.payshare.manager.ShareManager;

import java.text.DecimalFormat;

@Route(path = "/mine/shareFriend")
public class RecommendFriendAct extends BaseActivity<ActRecommendFriendBinding> implements UserContract.V {
  Unbinder unbinder;
  /**
   * Assigned in secondInitData and used both there and by the placeholder retry listener set up in
   * firstInitView.
   */
  GetUserInfoPresenter mPresenter;
  /**
   * Cached poster image; null means the next initShareBitmap call captures the container again.
   */
  Bitmap shareBitmap;

  @Override protected int getContentViewId() {
    return R.layout.act_recommend_friend;
  }

  @Override protected void firstInitView() {
    // ButterKnife is bound only to wire the four click handlers; views themselves are reached
    // through mBinding.
    unbinder = ButterKnife.bind(this);
    mBinding.title.setTitle("推荐好友");
    mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据")
        .setNewlyRefreshListener(s -> mPresenter.getUserInfo());
  }

  @Override protected void secondInitData() {
    mPresenter = new GetUserInfoPresenter(this, this);
    mPresenter.getUserInfo();
  }

  /**
   * Every click first makes the share data hold the poster bitmap. The copy branch then replaces
   * it with a ShareBean that carries only a URL. The save branch writes the same bitmap to the
   * gallery and shows a toast only when saving succeeds.
   */
  @OnClick({ R.id.llWx, R.id.llWxCircle, R.id.llCopy, R.id.llSave }) public void onClick(View view) {
    int id = view.getId();
    initShareBitmap();
    if (id == R.id.llWx) {
      ShareManager.init(this).shareAction(1);
    } else if (id == R.id.llWxCircle) {
      ShareManager.init(this).shareAction(0);
    } else if (id == R.id.llCopy) {
      ShareBean shareBean = new ShareBean();
      shareBean.setUrl("https://m.courses.example/download");
      ShareManager.init(this).setShareData(shareBean);
      ShareManager.init(this).shareAction(5);
    } else if (id == R.id.llSave) {
      boolean isSaved = BitMapUtils.init().saveImageToGallery(this, shareBitmap);
      if (isSaved) {
        ToastUtils.getInstance().showToast("海报已生成，可在相册中查看");
      }
    }
  }

  public void initShareBitmap() {
    // The poster is captured from the container only once. The cache is cleared when user info
    // arrives, so the next capture includes the new text.
    if (shareBitmap == null) {
      shareBitmap = BitMapUtils.init().loadBitmapFromView(mBinding.llSaveContainer);
    }
    ShareManager.init(this).setShareData(shareBitmap);
  }

  /**
   * Capturing on focus gain rather than in firstInitView means the container has already been laid
   * out and drawn.
   */
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      initShareBitmap();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Releases the click listeners that ButterKnife attached; a second call throws.
    unbinder.unbind();
  }

  @Override public void getInfoFail(int code, String errMsg) {
    ToastUtils.getInstance().showToast(errMsg);
  }

  @Override public void getInfoSuccess(UserEntity userEntity) {
    mBinding.emptyLayout.showEmptyLayout(false);
    mBinding.tvStart.setText(
        Html.fromHtml(String.format(getString(R.string.share_friend_default), "亲爱的朋友：")));
    mBinding.tvName.setText(userEntity.user_info.getNickName());
    mBinding.tvApp.setText("明师高徒");
    // The usage value must parse as a long and is divided by 60 twice before formatting with one
    // decimal place, so 5400 is shown as "1.5" and 36000 as "10.0".
    float time =
        Long.parseLong(userEntity.user_info.getUser_usage_time()) / 60.0f / 60.0f;
    DecimalFormat decimalFormat = new DecimalFormat("##0.0");//格式化小数
    String timeStr = decimalFormat.format(time);
    mBinding.tvTime.setText(timeStr);
    mBinding.tvEnd.setText(Html.fromHtml(String.format(getString(R.string.share_friend_default),
        "忍不住把它推荐给你，希望以后你能和我 一起学习，一起成长。")));
    mBinding.tvTip.setText(Html.fromHtml(
        String.format(getString(R.string.share_friend_tip), "邀请好友送价值 ", "20元", "的优惠券，好友注册后你也能获得")));
    // Done after all text views are set, so a bitmap captured while the earlier text was showing
    // is not reused.
    shareBitmap = null;
  }

  @Override public void updateInfoFail(int code, String errMsg) {

  }

  @Override public void updateInfoSuccess() {

  }

  @Override public void showDialog() {

  }

  @Override public void dismissDialog() {

  }
}
