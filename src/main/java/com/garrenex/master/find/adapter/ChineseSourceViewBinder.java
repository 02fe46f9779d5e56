/*
 * Binds course file rows whose button opens either a handout PDF (model 1) or a manual (model 2)
 * in the "/find/chinese/file" screen through ARouter, passing the model and a url. For a handout,
 * a copy already saved under AppConstant.LOCAL_PATH + "courseFile/" is opened directly. Otherwise
 * the PDF is downloaded through TTDownLoadManager while a loading dialog shows, and the downloaded
 * path is opened when the download finishes. A manual's remote URL is passed on directly after a
 * network check. All rows share one LoadingDialog, which is created in the constructor.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.appcommon.down.CommonDownBean;
import com.garrenex.master.appcommon.down.DownLoadStateListenerHelper;
import com.garrenex.master.appcommon.down.TTDownLoadManager;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.net.dialog.LoadingDialog;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.CourseFileBean;

import java.io.File;

import me.drakeet.multitype.ItemViewBinder;

public class ChineseSourceViewBinder extends ItemViewBinder<CourseFileBean, ChineseSourceViewBinder.ViewHolder> {

    /**
     * One dialog shared by every row. It is shown before a download starts and dismissed when the
     * download finishes or fails.
     */
    LoadingDialog loadingDialog;
    /**
     * Any value other than 1 or 2 sets no button text and makes the button click do nothing.
     */
    int model;//页面类型,1讲义,2手册

    public ChineseSourceViewBinder(Context context, int model) {
        this.model = model;
        loadingDialog = new LoadingDialog(context);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_chinese_source, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseFileBean item) {
        if (model == 1) {
            holder.tvOperate.setText("查看讲义");
        } else if (model == 2) {
            holder.tvOperate.setText("查看手册");
        }
        holder.tvName.setText(item.getCourseTitle());
        holder.tvOperate.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                if (model == 1) {
                    String pdfUrl = item.getPdfUrl();
                    if (TextUtils.isEmpty(pdfUrl)) {
                        ToastUtils.getInstance().showToast("暂无下载地址");
                        return;
                    }
                    String[] split = pdfUrl.split("/");
                    if (split == null || split.length == 0) {
                        ToastUtils.getInstance().showToast("下载地址无效");
                        return;
                    }
                    String filename = split[split.length - 1];
                    // Drops the last four characters as the extension, e.g. "lesson1.pdf" becomes
                    // "lesson1". A segment shorter than four characters throws
                    // StringIndexOutOfBoundsException.
                    String fileName = filename.substring(0, filename.length() - 4);
                    // The cache check only finds an earlier download if the download manager saved
                    // it under this same path.
                    String localPath = AppConstant.LOCAL_PATH + "courseFile/" + fileName + ".pdf";
                    File file = new File(localPath);
                    if (file.exists()) {
                        ARouter.getInstance()
                                .build("/find/chinese/file")
                                .withInt("model", model)
                                .withString("url", localPath)
                                .navigation();
                    } else {
                        if (!NetworkUtil.isNetworkAvailable(holder.itemView.getContext())) {
                            ToastUtils.getInstance().showToast("暂无网络，请检查你的网络是否正常");
                            return;
                        }
                        // Keeps the dialog from being shown a second time if another row starts a
                        // download while one is running.
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.showLoading();
                        }
                        // Prefixing the current time in milliseconds gives each download request
                        // its own name.
                        String appName = System.currentTimeMillis() + "chineseSource";
                        TTDownLoadManager.create().downLoad(new CommonDownBean(appName, fileName, pdfUrl),
                                new DownLoadStateListenerHelper() {
                                    @Override
                                    public void downFinish(CommonDownBean commonDownBean) {
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                        }
                                        // Opens the path the download reports, not the localPath
                                        // computed before the download.
                                        String local_path = commonDownBean.getLocal_path();
                                        //普通跳转
                                        ARouter.getInstance()
                                                .build("/find/chinese/file")
                                                .withInt("model", model)
                                                .withString("url", local_path)
                                                .navigation();
                                    }

                                    @Override
                                    public void downError() {
                                        // The error toast repeats the handout wording, since only
                                        // model 1 reaches this download.
                                        super.downError();
                                        ToastUtils.getInstance().showToast("加载失败，请重新查看讲义");
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                        }
                                    }
                                });
                    }
                } else if (model == 2) {
                    // Manuals are never cached, and their URL gets no empty check before it is
                    // handed to the file screen.
                    if (!NetworkUtil.isNetworkAvailable(holder.itemView.getContext())) {
                        ToastUtils.getInstance().showToast("暂无网络，请检查你的网络是否正常");
                        return;
                    }
                    String manualUrl = item.getManualUrl();
                    ARouter.getInstance()
                            .build("/find/chinese/file")
                            .withInt("model", model)
                            .withString("url", manualUrl)
                            .navigation();
                }
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvOperate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvOperate = itemView.findViewById(R.id.tvOperate);
        }
    }
}
