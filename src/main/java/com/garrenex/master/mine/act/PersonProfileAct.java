/*
 * Shows the signed-in user's profile (avatar, nickname, gender, birthday, plus school, grade and
 * class rows that are filled but hidden) and a hidden horizontal family list whose last item is an
 * add entry. setView redraws the rows from the user held by UserHelper on every resume and after
 * each successful update. secondInitData asks GetUserInfoPresenter for the user, and
 * getInfoSuccess refills the family list. Edits share the inherited map: a picker callback or the
 * avatar upload puts one key into it and sends it with updateUserInfo, and updateInfoSuccess
 * clears it. The avatar path runs through a permission request, an image pick, an upload with
 * UpLoadManagerPresenter, and then handler message 10, which sends the new URL.
 */
package com.garrenex.master.mine.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.CommonApi;
import com.garrenex.master.appcommon.base.BaseAddPicAct;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.FamilyMemberBean;
import com.garrenex.master.appcommon.entity.GradeBean;
import com.garrenex.master.appcommon.entity.GradeResultBean;
import com.garrenex.master.appcommon.entity.UserEntity;
import com.garrenex.master.appcommon.entity.UserInfo;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.manager.UpLoadManagerPresenter;
import com.garrenex.master.appcommon.manager.callback.OSSUpLoadCallbackHelper;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.utils.permission.AndPermissionUtils;
import com.garrenex.master.appcommon.utils.permission.PermissionRequestHelper;
import com.garrenex.master.appcommon.view.WheelViewNoLineDialog;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.dialog.WheelViewDialog;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.R2;
import com.garrenex.master.mine.adapter.FamilyItemBinder;
import com.garrenex.master.mine.contract.UserContract;
import com.garrenex.master.mine.databinding.ActMyprofileBinding;
import com.garrenex.master.mine.presenter.GetUserInfoPresenter;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 个人资料
 */
@Route(path = "/mine/personProfile")
public class PersonProfileAct extends BaseAddPicAct<ActMyprofileBinding> implements UserContract.V {
    /**
     * Set by ButterKnife.bind in firstInitView and released in onDestroy.
     */
    Unbinder unbinder;

    /**
     * Created in secondInitData. Every callback that calls updateUserInfo needs it to exist, so
     * none may run before that.
     */
    GetUserInfoPresenter mUpdatePresenter;
    /**
     * Written by the upload success callback and read by infoHandler when message 10 arrives. The
     * field carries the URL between those two points.
     */
    private String ossPhotoUrl;
    /**
     * Labels are ordered so that each index equals the gender code that getGender decodes: 0 保密, 1
     * 男, 2 女.
     */
    private List<String> sexList;
    int sexPosition = 0;
    WheelViewDialog dialog;
    /**
     * 性别选择的回调
     */
    WheelViewDialog.WheelViewDialogCallBack callback = position -> {
        sexPosition = position;
        // The picked index is sent unchanged as the gender value, so picking 女 at index 2 puts
        // gender=2 into the map.
        map.put("gender", sexPosition);
        mUpdatePresenter.updateUserInfo(map);
        dialog.setCurrentItem(sexPosition);
    };
    /**
     * Filled in getGrades at the same indices as gradeBeanList, so wheel position i maps to
     * gradeBeanList.get(i).
     */
    List<String> gradeList;
    WheelViewNoLineDialog dialogGrade;
    List<GradeBean> gradeBeanList;

    MultiTypeAdapter adapter;
    FamilyItemBinder familyItemBinder;
    /**
     * Starts with one empty bean, which the binder's listener treats as the add entry because it
     * is the last item.
     */
    List<FamilyMemberBean> familyMemberList;
    /**
     * 年级选择回调
     */
    WheelViewNoLineDialog.WheelViewDialogCallBack callbackGrade = new WheelViewNoLineDialog.WheelViewDialogCallBack() {
        @Override
        public void clickPosition(int position) {
            dialogGrade.setCurrentItem(position);
            // Nothing is sent when the grade list is null or empty.
            if (gradeBeanList != null && !gradeBeanList.isEmpty()) {
                // A position past the end is dropped silently. For example, with 5 grades loaded
                // (indices 0–4), position 5 returns without sending.
                if (position >= gradeBeanList.size()) {
                    return;
                }
                GradeBean gradeBean = gradeBeanList.get(position);
                int gradeId = gradeBean.getGrade_id();
                // The grade id is sent, not the name that the wheel shows.
                map.put("user_grade_id", gradeId);
                mUpdatePresenter.updateUserInfo(map);
            }

        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.act_myprofile;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited imagesPath is created here so that requestPhotoPermission can clear it and
        // onActivityResult can read its size without a null list.
        imagesPath = new ArrayList<>();
    }

    @Override
    protected void firstInitView() {
        // Attaches the single click handler to the seven rows and keeps the Unbinder for
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        mBinding.title.setTitle("编辑资料");
        gradeList = new ArrayList<>();
        sexList = new ArrayList<>();
        sexList.add("保密");
        sexList.add("男");
        sexList.add("女");
        setCropRatio(1, 1);

        // Builds the family list at once, so the adapter exists before getInfoSuccess can call
        // setItems on it.
        setListView();
    }

    private void setView() {
        UserInfo user = UserHelper.init().getUser();
        // With no stored user, the rows keep whatever text they already had.
        if (user == null) return;
        //昵称
        mBinding.sivNick.item("昵称").setText(user.getNickName()).showBottomLine();
        //性别
        String gender = user.getGender();
        String genderStr = getGender(gender);
        mBinding.sivSex.item("性别").setText(genderStr).showBottomLine();
        //生日
        long birthday = user.getBirthday();
        // The time stays empty when the conversion throws, which sends the row down the 未设置 branch
        // below.
        String time = "";
        try {
            time = DateUtils.init().longToString(birthday, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A set value is shown in one colour and the 未设置 placeholder in another. School, grade and
        // class follow the same rule.
        if (!TextUtils.isEmpty(time)) {
            mBinding.sivBirthday.item("出生年月").setText(time).setTextColor(R.color.tt_8F8F8F).showBottomLine();
        } else {
            mBinding.sivBirthday.item("出生年月").setText("未设置").setTextColor(R.color.tt_FF8820).showBottomLine();
        }

        //学校
        String schoolName = user.getUser_school_id();
        if (!TextUtils.isEmpty(schoolName)) {
            mBinding.sivSchool.item("学校").setText(schoolName).setTextColor(R.color.tt_8F8F8F).showBottomLine();
        } else {
            mBinding.sivSchool.item("学校").setText("未设置").setTextColor(R.color.tt_FF8820).showBottomLine();
        }

        //年级
        String userGrade = user.getUser_grade_id();
        if (!TextUtils.isEmpty(userGrade)) {
            mBinding.sivGrade.item("年级").setText(userGrade).setTextColor(R.color.tt_8F8F8F).showBottomLine();
        } else {
            mBinding.sivGrade.item("年级").setText("未设置").setTextColor(R.color.tt_FF8820).showBottomLine();
        }

        //班级
        String userClass = user.getUser_class();
        if (!TextUtils.isEmpty(userClass)) {
            mBinding.sivClass.item("班级").setText(userClass).setTextColor(R.color.tt_8F8F8F).showBottomLine();
        } else {
            mBinding.sivClass.item("班级").setText("未设置").setTextColor(R.color.tt_FF8820).showBottomLine();
        }

        ImageUtil.imageLoadCircle(this, user.getAvatar(), mBinding.userPhotoIv, R.mipmap.ic_avatar);
        // These three rows are filled above but then hidden, so their text is never visible.
        mBinding.sivSchool.setVisibility(View.GONE);
        mBinding.sivGrade.setVisibility(View.GONE);
        mBinding.sivClass.setVisibility(View.GONE);
    }

    private String getGender(String gender) {
        // Any value other than "0", "1" or "2", including null, yields 未设置. For example, "3" gives
        // 未设置, and calling equals on the literal keeps null from throwing.
        String genderStr = "未设置";
        if ("0".equals(gender)) {
            genderStr = "保密";
        } else if ("1".equals(gender)) {
            genderStr = "男";
        } else if ("2".equals(gender)) {
            genderStr = "女";
        }
        return genderStr;
    }

    @Override
    protected void secondInitData() {
        // An existing presenter is reused, so repeated calls only trigger another getUserInfo.
        if (mUpdatePresenter == null) {
            mUpdatePresenter = new GetUserInfoPresenter(this, this);
        }
        mUpdatePresenter.getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing here means the profile is refreshed each time the screen returns to the front.
        setView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R2.id.user_photo_iv, R2.id.siv_nick, R2.id.siv_sex, R2.id.siv_birthday, R2.id.siv_school
            , R2.id.siv_class, R2.id.siv_grade})
    public void onViewClicked(View view) {
        // Every bound row and the avatar reach this handler and show the same toast. No picker,
        // permission request or upload starts from here.
        ToastUtils.getInstance().showShortToast("暂不支持修改哦~");
    }

    private void requestPhotoPermission() {
        AndPermissionUtils permissionUtils = new AndPermissionUtils(getContext());
        permissionUtils.getPermission(new String[]{
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"
        }, false, new PermissionRequestHelper() {
            @Override
            public void onGranted(List<String> permissions) {
                // Clears earlier picks before the picker opens, so onActivityResult uploads only
                // the new image.
                imagesPath.clear();
                needAlbumAndCamera(1);
            }
        });
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void getInfoFail(int code, String error) {
        ToastUtils.getInstance().showToast(error);
    }

    @Override
    public void getInfoSuccess(UserEntity user) {
        // A null user, a null family list or an empty family list leaves the adapter as it was,
        // with only the initial add entry.
        if (user == null || user.family_member == null || user.family_member.size() <= 0) return;
        // Appends an empty bean so that the last item is the add entry. For example, two members
        // become three items, and position 2 opens invite or login.
        FamilyMemberBean bean = new FamilyMemberBean();
        user.family_member.add(bean);
        adapter.setItems(user.family_member);
        adapter.notifyDataSetChanged();
    }

    /**
     * Built without a Looper argument, so the Handler binds to the thread that creates the
     * activity. Message 10 sent from the upload callback is therefore handled there.
     */
    Handler infoHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                //头像上传完成
                case 10:
                    // Clearing the map first means only the avatar key is sent in this update.
                    map.clear();
                    map.put("avatar", ossPhotoUrl);
                    mUpdatePresenter.updateUserInfo(map);
                    break;
            }
            return false;
        }
    });

    @Override
    public void updateInfoFail(int code, String error) {
        ToastUtils.getInstance().showShortToast(error);
    }

    @Override
    public void updateInfoSuccess() {
        // Clears the map so the next edit starts empty, then redraws from whatever UserHelper now
        // holds.
        map.clear();
        setView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Uploads only on RESULT_OK with one of these three request codes and at least one
            // picked path.
            if (requestCode == 101 || requestCode == 1 || requestCode == REQUEST_PICTURE) {
                if (imagesPath.size() > 0) {
                    UpLoadManagerPresenter presenter = new UpLoadManagerPresenter(this);

                    presenter.setOssUpLoadCallListener(new OSSUpLoadCallbackHelper() {
                        @Override
                        public void onSuccess(List<String> fileNames) {
                            // Only the first returned file name becomes the avatar URL. An empty
                            // result sends nothing.
                            if (fileNames.size() > 0) {
                                ossPhotoUrl = fileNames.get(0);
                                infoHandler.sendEmptyMessage(10);
                            }
                        }
                    }).uploadFiles(imagesPath, "2", "msgt/user/avatar/");
                }
            }
        }
    }

    /**
     * 获取年级
     */
    public void getGrades() {
        // Fetches the grade list, parses it through GradeResultBean, fills the parallel name list
        // and opens the grade wheel. On failure it logs the message and shows it as a toast.
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofit().create(CommonApi.class)
                .getGradesCommon(), new HttpResultSubscriber<JsonObject>(this) {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        LogUtil.i(e.getMessage());
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        GradeResultBean gradeResultBean = GsonUtils.init().fromJsonObject(jsonObject.toString(), GradeResultBean.class);
                        gradeBeanList = gradeResultBean.getGrade_list();
                        if (gradeBeanList != null && !gradeBeanList.isEmpty()) {
                            for (int i = 0; i < gradeBeanList.size(); i++) {
                                // Names are appended in list order, keeping each index aligned
                                // with gradeBeanList for callbackGrade.
                                gradeList.add(gradeBeanList.get(i).getGrade_name());
                            }
                            // The dialog is built once with the gradeList reference and
                            // callbackGrade, then reused on later calls.
                            if (dialogGrade == null) {
                                dialogGrade = new WheelViewNoLineDialog(PersonProfileAct.this, 0, 1, gradeList, callbackGrade);
                            }
                            // Dismissing before show reopens an already visible dialog instead of
                            // stacking a second one.
                            if (dialogGrade.isShowing()) {
                                dialogGrade.dismiss();
                            }
                            dialogGrade.show();
                        } else {
                            ToastUtils.getInstance().showToast("暂无年级");
                        }
                    }
                });
    }

    //亲友
    private void setListView() {
        // The list is configured and fed with data but stays hidden.
        mBinding.rvMember.setVisibility(View.GONE);
        adapter = new MultiTypeAdapter();
        familyMemberList = new ArrayList<>();
        FamilyMemberBean bean = new FamilyMemberBean();
        familyMemberList.add(bean);
        familyItemBinder = new FamilyItemBinder();
        familyItemBinder.setListener((postion, token) -> {
            // The last index is the add entry. With 3 items, postion 2 leads to invite or login,
            // and lower positions open familyDetail only when their token is non-empty.
            if (adapter.getItems().size() == postion + 1) {//最后一位为添加
                boolean isLogin = UserHelper.init().isLogin();
                // A user who is not logged in is routed to login selection instead of the invite
                // screen.
                if (!isLogin) {//未登录状态
                    ARouter.getInstance().build("/login/loginselect").navigation();
                } else {
                    ARouter.getInstance().build("/mine/inviteFamily").navigation();
                }
            } else {
                if (!TextUtils.isEmpty(token)) {
                    ARouter.getInstance().build("/mine/familyDetail").withString("token", token).navigation();
                }
            }
        });
        // The binder must be registered for FamilyMemberBean before items of that class are set,
        // or the adapter has no binder for them.
        adapter.register(FamilyMemberBean.class, familyItemBinder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal, so family members scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvMember.setLayoutManager(linearLayoutManager);
        mBinding.rvMember.setAdapter(adapter);
        adapter.setItems(familyMemberList);
        adapter.notifyDataSetChanged();

    }

}
