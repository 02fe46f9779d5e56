/*
 * Picks a timestamp by trying each configured time source in turn inside an RxJava Observable,
 * then stores that moment as a yyyy-MM-dd string under two keys through AppDbHelper. In
 * syncNTPTime, the emitter loop calls getTimeFromNtpServer per host and applies the composed
 * schedulers. The observer's onNext and onError both end in saveDate, so a date is written either
 * way.
 */
package com.garrenex.master.appcommon.utils.ntp;

import android.util.Log;

import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.common.db.AppDbHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;

public class SyncNtpTimeUtils {

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static SyncNtpTimeUtils instance;
    /**
     * 时间源
     */
    private String[] ntpServerHost = {
            "time.apple.com",
            "ntp3.aliyun.com",
            "cn.pool.ntp.org"
    };

    /**
     * 获取 Utils
     */
    public static SyncNtpTimeUtils getInstance() {
        if (instance == null) {
            instance = new SyncNtpTimeUtils();
        }
        return instance;
    }

    /**
     * 读取时间，当前直接返回本机系统时间
     *
     * @param host NTP Server
     * @return 毫秒时间戳
     */
    public long getTimeFromNtpServer(String host) {
        return System.currentTimeMillis();
    }

    /**
     * 依次从时间源获取时间并保存
     */
    public void syncNTPTime() {
        Observable.create((ObservableOnSubscribe<Long>) emitter -> {
            // Hosts are tried in array order, and a result of -1 marks a failed source; the first
            // other value is emitted and the return ends the loop, so later hosts are skipped.
            for (int i = 0; i < ntpServerHost.length; i++) {
                long time = getTimeFromNtpServer(ntpServerHost[i]);
                if (time != -1) {
                    emitter.onNext(time);
                    return;
                } else {
                    // Reports an error only once the last host has also returned -1.
                    if (i == ntpServerHost.length - 1 && time == -1) {
                        emitter.onError(null);
                    }
                }
            }
        }).compose(SwitchSchedulers.applySchedulers()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long time) {
                saveDate(time);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the local clock is saved instead, so a date is still stored.
                Log.e("xw", e.toString() + "---");
                saveDate(System.currentTimeMillis());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void saveDate(long time) {
        // If formatting throws, this empty string stays and is what gets written to both keys.
        String longYmwd = "";
        try {
            longYmwd = DateUtils.init().longToString(time, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        AppDbHelper.init().put("msgt_albumclockdate", longYmwd);
        AppDbHelper.init().put("msgt_album_common_date", longYmwd);
    }
}
