/*
 * Shows an update prompt built from a VersionBean. Construction inflates the layout, binds the
 * views through ButterKnife, fills in the version and feature text, and hides the cancel button
 * when the update counts as forced. Either button runs onViewClicked: continue hands the download
 * URL to UpDateApkService, cancel notifies the show listener, and both then dismiss. dismiss
 * applies the same forced-update rule again and stores the version id under
 * "update_version_number" only for a non-forced update. Back presses are swallowed and outside
 * touches don't cancel, so the user leaves through the buttons.
 */
package com.garrenex.master.appcommon.dialog.function;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.entity.VersionBean;
import com.garrenex.master.appcommon.service.UpDateApkService;
import com.garrenex.master.common.Listener.OnShowViewListener;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.tool.utils.AppUtils;

public class VersionDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_continue)
    TextView btnContinue;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    private VersionBean versionBean;
    private OnShowViewListener showViewListener;
    private VersionCallback downCallback;
    /**
     * This constructor leaves versionBean null, so initView stops right after setContentView: no
     * text is filled in and both buttons keep their layout visibility.
     */
    public VersionDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public VersionDialog(@NonNull Context context, VersionBean versionBean) {
        super(context, R.style.customerDialog);
        this.versionBean = versionBean;
        initView();
    }
    private void initView() {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.dialog_version_update,null);
        ButterKnife.bind(this, itemView);
        setCanceledOnTouchOutside(false);
        setContentView(itemView);
        // Everything past this point reads versionBean, so the one-argument constructor ends here.
        if (versionBean == null) return;
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Each backslash in the feature text becomes a line break, so "Fix A\Fix B" shows as two
        // lines.
        tvContent.setText(versionBean.getFeatures().replace("\\","\n"));
        String version = versionBean.getLatestVersion();
        tvVersionCode.setText(version);
        //是否是强制更新
        int forceUpdate = versionBean.getBuild()- AppUtils.init().getAppVersionCode(MyApplication.getInstance())<=2 && versionBean.getForceStatus() != 1 ? 0:1;
        if (forceUpdate != 0){
            btnCancel.setVisibility(View.GONE);
        }else {
            btnCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both branches fall through to dismiss(), so the listener call or the service start always
     * happens before the dialog closes and the dismiss rule runs.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_continue})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                if(showViewListener!=null){
                    showViewListener.showView();
                }
                break;
            case R.id.btn_continue:
                if (versionBean == null) break;
                Intent downIntent = new Intent(mContext, UpDateApkService.class);
                downIntent.putExtra("apkUrl",versionBean.getDownloadUrl());
                mContext.startService(downIntent);
                break;
        }
        dismiss();
    }
    /**
     * Left empty so the back key cannot close the dialog.
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    public void dismiss() {
        super.dismiss();
        // A forced update stores nothing, so the saved id only ever names a version that was
        // offered as optional.
        if (versionBean == null) return;
        //是否是强制更新
        int forceUpdate = versionBean.getBuild()- AppUtils.init().getAppVersionCode(MyApplication.getInstance())<=2 && versionBean.getForceStatus() != 1 ? 0:1;
        if (forceUpdate == 0){
            AppDbHelper.init().putInt("update_version_number",versionBean.getId());
        }
    }
    public void setShowListener(OnShowViewListener listener){
        this.showViewListener = listener;
    }

    public void setVersionListener(VersionCallback versionListener) {
        this.downCallback = versionListener;
    }

    public interface VersionCallback{
        void operateContinue();

        void operateCancel();
    }
}
