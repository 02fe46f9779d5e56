/*
 * Shows a full-screen popup offering a reward item. setData fills the name, price, terms and
 * rounded image from an AwardEntity and arms the dialog, and show does nothing until it is armed.
 * Tapping the get button posts a tracking event, routes to the award screen carrying the same
 * entity, then dismisses; the close icon only dismisses. Callers can ask getIsShowed whether the
 * dialog has actually been displayed.
 */
package com.garrenex.master.find.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AwardEntity;

/**
 * 领取优惠券提示框
 */
public class RewardDialog extends BaseDialog {
    Context context;
    TextView tvName;
    TextView tvPrice;
    TextView tvDesc;
    ImageView ivAlbum;
    AwardEntity awardEntity;

    private boolean isShowed = false;
    private boolean hasActivityPop = false;


    public RewardDialog(@NonNull Context context) {
        super(context);
        initView();
        this.context = context;
    }

    /**
     * Sizes the window to the screen width and to the screen-plus-bar height so the layout covers
     * the whole screen; the casts need the dialog to be built with an Activity context.
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_reward, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
        params.height = MeasureUtils.init().getPhoneScreenAndBarHeight((Activity) mContext);

        getWindow().setAttributes(params);

        tvName = view.findViewById(R.id.tv_name);
        tvPrice = view.findViewById(R.id.tv_price);
        tvDesc = view.findViewById(R.id.tv_date);
        ivAlbum = view.findViewById(R.id.iv_album);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // The route receives, under the key "data", the entity stored by the last setData call.
        view.findViewById(R.id.btn_get).setOnClickListener(v -> {
            BuryingPointPresent.with()
                    .addPageIdRemind("40006", "09")
                    .addParams("AlbumToken", "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y")
                    .postData();
            ARouter.getInstance()
                    .build("/find/getAward")
                    .withSerializable("data", awardEntity)
                    .navigation();
            dismiss();
        });
    }

    public boolean getIsShowed() {
        return isShowed;
    }

    /**
     * Must be called before show, because show only displays the dialog once this has set
     * hasActivityPop; the expiry and condition share one text view, separated by a line break.
     */
    public void setData(AwardEntity entity) {
        awardEntity = entity;
        hasActivityPop = true;
        tvName.setText(entity.describe);
        tvPrice.setText("￥" + entity.price);
        tvDesc.setText("领取期限：" + entity.expire_at + "\n获得条件：" + entity.condition);
        ImageUtil.imageLoadFillet(context, entity.image, TextViewUtils.init().getDpValue(context, R.dimen.margin_06), ivAlbum);
    }

    /**
     * Overridden so a dialog that never received data stays hidden; isShowed turns true only after
     * super.show has run.
     */
    @Override
    public void show() {
        if (hasActivityPop) {
            super.show();
            isShowed = true;
        }
    }
}
