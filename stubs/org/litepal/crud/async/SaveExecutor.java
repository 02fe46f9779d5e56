// Stand-in for LitePal 3.x (org.litepal), written from its callers.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;

/**
 * A save running on a background thread; the listener hears its result on the main thread.
 */
public class SaveExecutor {
    private SaveCallback callback;
    private Boolean result;

    public SaveExecutor(Callable<Boolean> save) {
        new Thread(() -> {
            boolean success;
            try {
                success = save.call();
            } catch (Exception e) {
                success = false;
            }
            finish(success);
        }, "litepal-save").start();
    }

    public void listen(SaveCallback callback) {
        synchronized (this) {
            this.callback = callback;
            if (result == null) {
                return;
            }
        }
        deliver();
    }

    private void finish(boolean success) {
        synchronized (this) {
            result = success;
            if (callback == null) {
                return;
            }
        }
        deliver();
    }

    private void deliver() {
        SaveCallback target = callback;
        boolean success = result;
        new Handler(Looper.getMainLooper()).post(() -> target.onFinish(success));
    }
}
