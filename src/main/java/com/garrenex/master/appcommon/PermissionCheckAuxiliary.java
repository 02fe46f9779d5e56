/*
 * Groups Android runtime permissions, asks the shared PermissionManager to check or request them,
 * and reacts to the outcome. check, apply and detection first fold the requested names through
 * getPermissionGroup, so read and write storage share one group key, audio has its own, and any
 * other name is its own key. A request hands PermissionManager a GrantedConsumerCall. It caches
 * each per-permission state and passes the overall result to the caller's callback. When a message
 * was supplied and the prompt is blocked, it shows this instance's message box, whose go_setting
 * button opens the app's system settings page.
 */
package com.garrenex.master.appcommon;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrenex.coms.beans.ActionItem;
import com.garrenex.coms.dialogs.BaseMessageBox;
import com.garrenex.coms.enums.DialogButtonsEnum;
import com.garrenex.libsdk.enums.PermissionGrantedType;
import com.garrenex.libsdk.events.Action1;
import com.garrenex.libsdk.events.RunnableParamsN;
import com.garrenex.libsdk.handler.HandlerManager;
import com.garrenex.libsdk.permission.OnGrantedConsumer;
import com.garrenex.libsdk.permission.PermissionManager;
import com.garrenex.libsdk.permission.PermissionState;
import com.garrenex.libsdk.utils.CollectionUtils;
import com.garrenex.libsdk.utils.ConvertUtils;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.storage.LogicDataCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 权限申请、检测助手
 */
public class PermissionCheckAuxiliary {

    /**
     * Group key that collects READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE, so both are
     * checked and requested as one group.
     */
    private final String STORAGE_PERMISSION = "storage_permission";
    /**
     * Group key used for RECORD_AUDIO alone.
     */
    private final String AUDIO_PERMISSION = "audio_permission";

    public PermissionCheckAuxiliary() {

    }

    /**
     * Returns true only when every entry PermissionManager reports for the grouped request is
     * granted; if no entries come back the loop never fails and the result is true.
     */
    public boolean check(FragmentActivity activity, String... permissionList) {
        HashMap<String, Set<String>> group = getPermissionGroup(permissionList);

        Map<String, PermissionGrantedType> map = PermissionManager.getInstance().detectionPermissions(activity, group);

        for (Map.Entry<String, PermissionGrantedType> entry : map.entrySet()) {
            if (entry.getValue() != PermissionGrantedType.granted) {
                return false;
            }
        }

        return true;
    }

    /**
     * Requests permissions for an activity; content is the message for the blocked-prompt dialogs,
     * and empty content means only complete is called. A null activity or empty list returns
     * without calling complete.
     */
    public void apply(final FragmentActivity activity, final String content, final Action1<PermissionGrantedType> complete, final String... permissionList) {
        if (activity == null || ObjectJudge.isNullOrEmpty(permissionList)) {
            return;
        }

        try {
            // On the main thread the request runs at once; from any other thread the same grouping
            // and request are posted through HandlerManager instead.
            if (ObjectJudge.isMainThread()) {
                HashMap<String, Set<String>> group = getPermissionGroup(permissionList);

                PermissionManager.getInstance().apply(activity, new GrantedConsumerCall(content, activity, complete), group);

                return;
            }

            HandlerManager.getInstance().post(new RunnableParamsN() {
                @Override
                public void run(Object... values) {
                    HashMap<String, Set<String>> group = getPermissionGroup(permissionList);

                    PermissionManager.getInstance().apply(activity, new GrantedConsumerCall(content, activity, complete), group);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Fragment variant of apply; the dialog context is fragment.getContext() read when the request
     * is built, and if that is null, accept returns before calling complete.
     */
    public void apply(final Fragment fragment, final String content, final Action1<PermissionGrantedType> complete, final String... permissionList) {
        if (fragment == null || ObjectJudge.isNullOrEmpty(permissionList)) {
            return;
        }

        try {
            if (ObjectJudge.isMainThread()) {
                HashMap<String, Set<String>> group = getPermissionGroup(permissionList);

                PermissionManager.getInstance().apply(fragment, new GrantedConsumerCall(content, fragment.getContext(), complete), group);

                return;
            }

            HandlerManager.getInstance().post(new RunnableParamsN() {
                @Override
                public void run(Object... values) {
                    HashMap<String, Set<String>> group = getPermissionGroup(permissionList);

                    PermissionManager.getInstance().apply(fragment, new GrantedConsumerCall(content, fragment.getContext(), complete), group);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Builds the map PermissionManager works on. Example: READ_EXTERNAL_STORAGE,
     * WRITE_EXTERNAL_STORAGE and CAMERA give two keys, storage_permission with both storage names
     * and the CAMERA name with itself.
     */
    private HashMap<String, Set<String>> getPermissionGroup(String... permissionList) {
        HashMap<String, Set<String>> group = new HashMap<>();

        for (String item : permissionList) {
            if (TextUtils.equals(item, Manifest.permission.READ_EXTERNAL_STORAGE) || TextUtils.equals(item, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CollectionUtils.put(group, STORAGE_PERMISSION, item);

                continue;
            }

            if (TextUtils.equals(item, Manifest.permission.RECORD_AUDIO)) {
                CollectionUtils.put(group, AUDIO_PERMISSION, item);

                continue;
            }

            // Any other permission forms its own group, keyed by its own name.
            CollectionUtils.put(group, item, item);
        }

        return group;
    }

    /**
     * Like check, but returns the per-group result map; a null activity or empty list yields an
     * empty map without asking PermissionManager.
     */
    public Map<String, PermissionGrantedType> detection(FragmentActivity activity, String... permissionList) {
        if (activity == null || ObjectJudge.isNullOrEmpty(permissionList)) {
            return new HashMap<>();
        }

        HashMap<String, Set<String>> group = getPermissionGroup(permissionList);

        return PermissionManager.getInstance().detectionPermissions(activity, group);
    }

    /**
     * Opens the system details page for this package, addressed by a package: URI built from the
     * application's package name. FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity
     * context, as the message box does with the application context.
     */
    public static void startAppSettings(Context context) {
        Context applicationContext = context.getApplicationContext();

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", applicationContext.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Maps short tokens to platform permission names: RECORD_AUDIO, PHONE_STATE to
     * READ_PHONE_STATE, and EXTERNAL_STORAGE to both storage permissions. Empty or unknown tokens
     * are skipped and the set drops repeats, so EXTERNAL_STORAGE given twice still yields two
     * names; null or empty input yields an empty array.
     */
    public String[] getPermissions(String... permissionList) {
        if (ObjectJudge.isNullOrEmpty(permissionList)) {
            return new String[0];
        }
        Set<String> set = new HashSet<>();
        for (String item : permissionList) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            if (TextUtils.equals(item, "RECORD_AUDIO")) {
                set.add(Manifest.permission.RECORD_AUDIO);
            } else if (TextUtils.equals(item, "PHONE_STATE")) {
                set.add(Manifest.permission.READ_PHONE_STATE);
            } else if (TextUtils.equals(item, "EXTERNAL_STORAGE")) {
                set.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                set.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        return ConvertUtils.toArray(set);
    }

    /**
     * One dialog per helper, reused by every request made through it; each show path first resets
     * title, content, target and buttons. A go_setting click from either permission dialog opens
     * the app settings, and every click returns true.
     */
    private BaseMessageBox messageBox = new BaseMessageBox() {
        @Override
        public boolean onItemClickListener(View view, String key, String target, Object data) {
            if ((TextUtils.equals(target, "permission_check_target") || TextUtils.equals(target, "permission_check_strong_reminder_target")) && TextUtils.equals(key, "go_setting")) {
                startAppSettings(MyApplication.getInstance().getApplicationContext());
            }

            return true;
        }
    };

    /**
     * Receives PermissionManager's results for one apply call. apply passes complete as the only
     * data element and accept reads it back as data[0]; the context is held weakly so a pending
     * request does not keep a finished activity reachable.
     */
    private class GrantedConsumerCall extends OnGrantedConsumer {

        public GrantedConsumerCall(String content, Context context, Object... data) {
            super(data);

            this.content = content;
            contextRef = new WeakReference<>(context);
        }

        private WeakReference<Context> contextRef;

        private String content;

        @Override
        public void acceptEach(Map<String, PermissionState> map, boolean accept) {
            if (!accept && map == null) {
                return;
            }

            for (Map.Entry<String, PermissionState> entry : map.entrySet()) {
                LogicDataCache.getInstance().putAsync(entry.getKey(), entry.getValue());
            }
        }

        @Override
        public void accept(PermissionGrantedType type, Object[] data) {
            if (ObjectJudge.isNullOrEmpty(data)) {
                return;
            }

            if (contextRef == null) {
                return;
            }

            Context context = contextRef.get();

            if (context == null) {
                return;
            }

            Action1<PermissionGrantedType> callback = (Action1<PermissionGrantedType>) data[0];

            if (callback != null) {
                callback.call(type);
            }

            // Empty content suppresses both dialogs; the result has already been delivered to the
            // callback.
            if (TextUtils.isEmpty(content)) {
                return;
            }

            // When the prompt is blocked by never-ask-again, the supplied content is shown
            // centered with cancel and go_setting buttons.
            if (type == PermissionGrantedType.askNeverAgain) {
                messageBox.setShowClose(false);
                messageBox.setTitle("权限校验");
                messageBox.setContent(content);
                messageBox.setContentGravity(Gravity.CENTER);
                messageBox.setTarget("permission_check_target", callback);

                ActionItem[] actionItemList = new ActionItem[2];
                actionItemList[0] = new ActionItem("cancel", "取消");
                actionItemList[1] = new ActionItem("go_setting", "去设置");

                messageBox.setButtons(actionItemList);
                messageBox.show(context, DialogButtonsEnum.Custom);

                return;
            }

            // For needStrongReminder the supplied content is not used; a fixed left-aligned
            // message filled with getSRPItems() is shown, with a know button in place of cancel.
            if (type == PermissionGrantedType.needStrongReminder) {
                messageBox.setShowClose(false);
                messageBox.setTitle("权限校验");
                messageBox.setContent(String.format("由于您的操作系统版本低于6.0且勾选不再提醒，使用本功能需手动在手机系统设置中开启%s权限，如再次请求或在设置中无法修改，请先将卸载应用，然后重新安装应用。", getSRPItems()));
                messageBox.setContentGravity(Gravity.LEFT);
                messageBox.setTarget("permission_check_strong_reminder_target", callback);

                ActionItem[] actionItemList = new ActionItem[2];
                actionItemList[0] = new ActionItem("know", "我知道了");
                actionItemList[1] = new ActionItem("go_setting", "去设置");

                messageBox.setButtons(actionItemList);
                messageBox.show(context, DialogButtonsEnum.Custom);

            }
        }
    }

}
