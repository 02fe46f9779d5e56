/*
 * Wraps AndPermission's runtime permission request so callers pass a permission array and one
 * PermissionRequest listener instead of building the chain themselves. getPermission builds the
 * request from the stored Context, routes the rationale, granted and denied outcomes to the
 * matching listener method, and starts it.
 */
package com.garrenex.master.appcommon.utils.permission;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class AndPermissionUtils {

    private Context context;

    /**
     * Callback contract for a request; each method receives the list of permission names the
     * library reports for that outcome.
     */
    public interface PermissionRequest {
        void rationale(Context context, List<String> strings, RequestExecutor executor);

        void onGranted(List<String> strings);

        void onDenied(List<String> strings);

        void onSetting(List<String> strings);
    }

    public AndPermissionUtils(Context context) {
        this.context = context;
    }

    public void getPermission(String[] permissions, PermissionRequest callBack) {
        // Defaults the setting flag to true.
        getPermission(permissions, true, callBack);
    }

    public void getPermission(String[] permissions, boolean setting, PermissionRequest callBack) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> strings, RequestExecutor executor) {
                        // The listener is told first, then execute() resumes the request at once,
                        // so a rationale implementation cannot pause or cancel it here.
                        callBack.rationale(context, strings, executor);
                        executor.execute();
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> list) {
                        callBack.onGranted(list);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> list) {
                        callBack.onDenied(list);
                    }
                })
                .start();
    }

}
