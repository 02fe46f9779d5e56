/*
 * Returns a transformer for compose that subscribes to the upstream on the RxJava io scheduler and
 * delivers its items on the Android main thread.
 */
package com.garrenex.master.appcommon.utils.ntp;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 在io线程执行，结果回到主线程
 */
public class SwitchSchedulers {
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
