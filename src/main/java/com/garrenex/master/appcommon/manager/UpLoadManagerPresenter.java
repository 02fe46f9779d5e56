/*
 * Uploads local files to Alibaba Cloud OSS and deletes stored objects there, with a loading dialog
 * shown while work runs. A caller first sets callbacks with the two chaining setters, then starts
 * a job with uploadFile, uploadFiles or deleteFiles. Those methods fill instance fields and call
 * getSts. getSts reuses STS credentials cached in AppDbHelper while they are unexpired, or else
 * fetches fresh ones from the backend and caches them. It then builds an OSSClient and dispatches
 * on the type: "10000" goes to ossDelete, any other value to ossUpload. Each instance keeps one
 * job's lists in its fields, so starting another job on the same instance before the first
 * finishes replaces them.
 */
package com.garrenex.master.appcommon.manager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garrenex.master.appcommon.CommonApi;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.dialog.LoadingRemindDialog;
import com.garrenex.master.appcommon.entity.OssBean;
import com.garrenex.master.appcommon.https.BackendUrlInterceptor;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.manager.callback.OSSDeleteCallback;
import com.garrenex.master.appcommon.manager.callback.OSSUpLoadCallback;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片文件上传辅助类
 *
 */

public class UpLoadManagerPresenter {
    private static UpLoadManagerPresenter upLoadPresenter;
    /**
     * Loading text for uploads; getSts shows it for every type other than "10000", which gets a
     * fixed deletion text instead.
     */
    String dialogTxt = "正在上传";

    /**
     * Built once by initConfig and passed to every OSSClient that getSts creates.
     */
    private ClientConfiguration conf;

    /**
     * Paths still to upload; ossUpload removes the head entry as each one is handled, so after a
     * complete run the list is empty.
     */
    private List<String> upLoadFilePathList;
    /**
     * URLs queued for deletion; on success they are handed back to the delete callback in their
     * original form, not as stripped keys.
     */
    private List<String> deleteFilePathList;
    //地址们
    private List<String> resultUrlList;
    private LoadingRemindDialog loadingDialog;
    //回调
    private OSSUpLoadCallback ossUpLoadCallback;
    private OSSDeleteCallback ossDeleteCallback;

    /**
     * Directory prefix concatenated directly before the generated file name, so it should end with
     * "/" as the DIR_ constants do.
     */
    private String ALI_STORAGE_PATH;
    /**
     * Rebuilt on every getSts run from the current credentials; null until the first credentials
     * are obtained.
     */
    private OSS oss;
    /**
     * Read from the system property named by BackendUrlInterceptor.PROPERTY, falling back to the
     * Shanghai OSS endpoint when the property is unset.
     */
    private final String endpoint = System.getProperty(BackendUrlInterceptor.PROPERTY, "https://oss-cn-shanghai.aliyuncs.com");
    /**
     * Filled in getSts from the cached or the fetched credentials; ossUpload and ossDelete read it
     * afterwards.
     */
    private String BUCKET_NAME = "";
    /**
     * Values for the storage_path argument; each ends with "/", so the timestamp file name follows
     * as a path segment.
     */
    public static final String DIR_USER = "msgt/user/avatar/";
    public static final String DIR_FEEDBACK = "msgt/user/feedback/";
    public static final String DIR_COMPOSITION = "msgt/user/write/";
    public static final String DIR_CREATE_WRITING = "rank/";
    public static final String DIR_CREATE_GAME = "game/";
    public static final String DIR_COMMENT = "msgt/course/comment/";
    public static final String DIR_CHINESE_MSG = "msgt/chinese/msg/";
    public static final String DIR_FAMILY = "msgt/user/family/";
    private boolean isShowLoading;

    /**
     * The dialog needs the caller's Context, and it cannot be dismissed by touching outside it, so
     * only code in this class closes it.
     */
    public UpLoadManagerPresenter(Context context) {
        loadingDialog = new LoadingRemindDialog(context);
        loadingDialog.setCanceledOnTouchOutside(false);
        // 初始化OSS配置
        initConfig();
        upLoadFilePathList = new ArrayList<>();
        deleteFilePathList = new ArrayList<>();
        resultUrlList = new ArrayList<>();
    }


    /**
     * Only the first call creates the configuration; later calls leave it unchanged.
     */
    public void initConfig() {
        if (conf == null) {
            conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
            conf.setSocketTimeout(15 * 1000); // Socket超时，15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次

        }
    }


    /**
     * 设置 dialog文案
     */
    public void setDialogTxt(String dialogTxt) {
        // Null or empty text is ignored, so the previous text stays in use.
        if (TextUtils.isEmpty(dialogTxt)) {
            return;
        }
        this.dialogTxt = dialogTxt;
    }

    /**
     * Shows the dialog, gets credentials, then runs the queued job; the type "10000" selects
     * deletion of deleteFilePathList, and any other value selects upload of upLoadFilePathList.
     */
    public void getSts(String type) {
        if("10000".equals(type)) {
            loadingDialog.showLoading("正在删除");
        } else {
            loadingDialog.showLoading(dialogTxt);
        }

        // Cleared so that keys from an earlier upload are not reported again with this one.
        resultUrlList.clear();
        // The expiry is compared with currentTimeMillis, so it is held as epoch milliseconds; the
        // cache is used only while now is strictly before it and all three credential strings are
        // non-empty.
        long expireDate = AppDbHelper.init().getLong("oss_upload_token_expire");
        if(System.currentTimeMillis()<expireDate){
            //没过期，直接使用上一次的配置
            String token_AccessKeyId=AppDbHelper.init().getString("oss_upload_AccessKeyId");
            String token_AccessKeySecret=AppDbHelper.init().getString("oss_upload_AccessKeySecret");
            String token_Security_Token=AppDbHelper.init().getString("oss_upload_Security_Token");
            BUCKET_NAME = AppDbHelper.init().getString("oss_upload_BucketName");
            if(!TextUtils.isEmpty(token_AccessKeyId)&&!TextUtils.isEmpty(token_AccessKeySecret)&&!TextUtils.isEmpty(token_Security_Token)){
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(token_AccessKeyId,token_AccessKeySecret,token_Security_Token);
                oss = new OSSClient(MyApplication.getInstance(), endpoint, credentialProvider, conf);
                if("10000".equals(type)) {
                    ossDelete(deleteFilePathList);
                } else {
                    ossUpload(upLoadFilePathList);
                }
                // Returning here skips the backend request, because the cached credentials were
                // enough.
                return;
            }
        }

        // Asks the backend for a new STS token; the response is parsed into OssBean in onSuccess.
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(CommonApi.class).getOssToken(), new HttpResultSubscriber<JsonObject>(){
            @Override
            public void onFailure(int code, Throwable error) {
                // Deletion failures are handled here because showFailToast only notifies the
                // upload callback.
                if ("10000".equals(type)) {
                    loadingDialog.dismiss();
                    if (ossDeleteCallback != null) {
                        ossDeleteCallback.onFailure();
                    }
                    if (!TextUtils.isEmpty(error.getMessage())) {
                        Toast.makeText(MyApplication.getInstance(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                showFailToast(error.getMessage());
            }
            @Override
            public void onSuccess(JsonObject jsonObject) {
               // A null body does nothing here: no client is built, the dialog is not dismissed
               // and no callback is called.
               if(jsonObject!=null){
                   OssBean bean = GsonUtils.init().fromJsonObject(jsonObject.toString(), OssBean.class);
                   OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(),bean.getAccessKeySecret(),bean.getSecurityToken());
                   oss = new OSSClient(MyApplication.getInstance(), endpoint, credentialProvider, conf);
                   BUCKET_NAME = bean.getBucketName();
                   // The job is started before the new values are written to the cache; the writes
                   // below let the next getSts run skip this request until the expiry passes.
                   if("10000".equals(type)) {
                       ossDelete(deleteFilePathList);
                   } else {
                       ossUpload(upLoadFilePathList);
                   }
                   AppDbHelper.init().put("oss_upload_AccessKeyId",bean.getAccessKeyId());
                   AppDbHelper.init().put("oss_upload_AccessKeySecret",bean.getAccessKeySecret());
                   AppDbHelper.init().put("oss_upload_Security_Token",bean.getSecurityToken());
                   AppDbHelper.init().putLong("oss_upload_token_expire",bean.getExpireDate());
                   AppDbHelper.init().put("oss_upload_BucketName",bean.getBucketName());
               }
            }
        });
    }

    /**
     * 上传单张图片到阿里云服务器
     *
     * @param storage_path 文件的在服务器保存的目录路径
     */
    public void uploadFile(String fileUrl, String type, String storage_path) {
        // An empty path returns before any dialog or callback.
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        // The directory stays in effect for every file of this job.
        ALI_STORAGE_PATH = storage_path;
        upLoadFilePathList.clear();
        upLoadFilePathList.add(fileUrl);
        //数据处理
        getSts(type);
    }

    /**
     * 上传多张图片到阿里云服务器
     *
     * @param storage_path 文件夹 以 "/"结尾
     */
    public void uploadFiles(List<String> fileUrls, String type, String storage_path) {
        // A null or empty list returns without showing the dialog or calling any callback.
        if (fileUrls == null || fileUrls.size() == 0) {
            return;
        }
        ALI_STORAGE_PATH = storage_path;

        upLoadFilePathList.clear();
        // The paths are copied into the internal list, so the removals that ossUpload makes do not
        // touch the caller's list.
        upLoadFilePathList.addAll(fileUrls);
        //数据处理
        getSts(type);
    }

    /**
     * 删除阿里云服务器地址
     */
    public void deleteFiles(List<String> fileUrls) {
        if (fileUrls == null || fileUrls.size() == 0) {
            return;
        }

        deleteFilePathList.clear();
        // The URLs are copied the same way before deletion starts with the fixed type "10000".
        deleteFilePathList.addAll(fileUrls);
        //数据处理
        getSts("10000");
    }

    /**
     * 上传
     */
    private void ossUpload(final List<String> paths) {
        // Base case: every entry has been handled, and resultUrlList holds one key per uploaded
        // file in input order.
        if (paths.size() <= 0) {
            if (ossUpLoadCallback != null) {
                loadingDialog.dismiss();
                ossUpLoadCallback.onSuccess(resultUrlList);
            }
            return;
        }
        final String path = paths.get(0);

        // Empty paths and missing files are dropped without an error, so the result list can be
        // shorter than the input.
        if (TextUtils.isEmpty(path)) {
            paths.remove(0);
            ossUpload(paths);
            return;
        }

        File f = new File(path);
        if (!f.exists()) {
            paths.remove(0);
            ossUpload(paths);
            return;
        }

        // The extension, including its dot, is taken only from a regular file; for example,
        // "photo.jpg" gives ".jpg", and a name with no dot gives "".
        String fileType = "";
        if (f.isFile()) {
            int dotIndex = f.getName().lastIndexOf(".");
            if (dotIndex >= 0) {
                fileType = f.getName().substring(dotIndex);
            }
        }

        // The key is the directory plus the current milliseconds plus the extension; for example,
        // DIR_USER, 123456 and ".jpg" give "msgt/user/avatar/123456.jpg".
        final String objectKey = ALI_STORAGE_PATH + System.currentTimeMillis() + fileType;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, path);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        if (oss == null) {
            return;
        }
        // The upload runs asynchronously; the next file starts only from this success callback, so
        // files go up one after another.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The object key is recorded, not a full URL.
                resultUrlList.add(objectKey);
                paths.remove(0);
                ossUpload(paths);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                loadingDialog.dismiss();
                // The empty message suppresses the toast, so the failure is reported only through
                // the callback; the paths not yet sent stay in the list.
                showFailToast("");
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();

                }
                if (serviceException != null) {
                    // 服务异常

                    LogUtil.e("ErrorCode" + serviceException.getErrorCode());
                    LogUtil.e("RequestId" + serviceException.getRequestId());
                    LogUtil.e("HostId" + serviceException.getHostId());
                    LogUtil.e("RawMessage" + serviceException.getRawMessage());

                }
            }
        });
    }

    /**
     * Turns each URL into an object key with delHttpPrefix, then deletes them all in one batch
     * request; true asks for quiet mode.
     */
    private void ossDelete(final List<String> urls) {
        List<String> keys = new ArrayList<>();

        for (String key : urls) {
            keys.add(PublicConfigDBUtils.delHttpPrefix(key));
        }
        // 删除文件。
        DeleteMultipleObjectRequest request = new DeleteMultipleObjectRequest(BUCKET_NAME, keys, true);

        oss.asyncDeleteMultipleObject(request, new OSSCompletedCallback<DeleteMultipleObjectRequest, DeleteMultipleObjectResult>() {
            @Override
            public void onSuccess(DeleteMultipleObjectRequest request, DeleteMultipleObjectResult result) {
                loadingDialog.dismiss();
                if (ossDeleteCallback != null) {
                    // The callback receives the original URLs rather than the stripped keys.
                    ossDeleteCallback.onSuccess(deleteFilePathList);
                }
            }

            @Override
            public void onFailure(DeleteMultipleObjectRequest request, ClientException clientException, ServiceException serviceException) {
                loadingDialog.dismiss();
                if (ossDeleteCallback != null) {
                    ossDeleteCallback.onFailure();
                }
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    ToastUtils.getInstance().showShortToast("客户端请求异常");
                }
                if (serviceException != null) {
                    // 服务异常
                    ToastUtils.getInstance().showShortToast("服务端数据异常");
                }
            }
        });
    }


    /**
     * 上传失败
     */
    public void showFailToast(String msg) {
        // Only the upload callback is notified here. An empty message suppresses the toast.
        if (ossUpLoadCallback != null) {
            ossUpLoadCallback.onFailure();
        }
        // Called both when fetching the token fails for an upload and when an upload fails.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 回调
     */
    public UpLoadManagerPresenter setOssUpLoadCallListener(OSSUpLoadCallback callListener) {
        // Returns this so that the setter can be chained with the other calls.
        this.ossUpLoadCallback = callListener;
        return this;
    }

    /**
     * 回调
     */
    public UpLoadManagerPresenter setOssDeleteCallListener(OSSDeleteCallback callListener) {
        this.ossDeleteCallback = callListener;
        return this;
    }

}
