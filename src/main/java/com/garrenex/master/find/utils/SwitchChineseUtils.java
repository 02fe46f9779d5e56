/*
 * Singleton helpers for choosing which textbook volume the home page shows. getMonth reads network
 * time and extracts the month, and getVolumeByTime maps that month to "FIRST" or "SECOND". The
 * chosen volume is stored and read per user under a key ending in "homeVolume".
 */
package com.garrenex.master.find.utils;

import android.text.TextUtils;
import android.util.Log;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.appcommon.utils.ntp.SyncNtpTimeUtils;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.find.bean.ChineseBean;

import java.util.List;

public class SwitchChineseUtils {

    private static SwitchChineseUtils instance;

    public static SwitchChineseUtils init() {
        if (instance == null) {
            synchronized (SwitchChineseUtils.class) {
                if (instance == null) {
                    instance = new SwitchChineseUtils();
                }
            }
        }
        return instance;

    }

    public int getMonth() {
        // Takes the time from a fixed NTP host instead of the device clock.
        long timeFromNtpServer = SyncNtpTimeUtils.getInstance().getTimeFromNtpServer("time.apple.com");
        String dataTime = "";
        try {

            dataTime = DateUtils.init().longToString(timeFromNtpServer, "yyyy-MM-dd");
            Log.e("xw", "date:" + dataTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The month is the second field of the yyyy-MM-dd string; for example, a middle part "03"
        // parses to 3. If formatting threw and left the string empty, the method falls through to
        // 0.
        if (!TextUtils.isEmpty(dataTime)) {
            String[] split = dataTime.split("-");
            if (split != null && split.length > 1) {
                String month = split[1];
                Log.e("xw", "month:" + month);
                if (!TextUtils.isEmpty(month)) {
                    return Integer.parseInt(month);
                }
            }
        }
        // 0 means no usable date; getVolumeByTime maps 0 to "SECOND".
        return 0;
    }

    public String getVolumeByTime(List<ChineseBean.ChineseGradeBean.ChineseVolumeBean> list, int month) {
        String homeVolume = "FIRST";
        // With a null list or fewer than two volumes there is nothing to choose, so "FIRST" is
        // returned whatever the month.
        if (list == null || list.size() <= 1) {
            return homeVolume;
        }
        // Months 7 to 12 give "FIRST" and anything lower gives "SECOND"; for example, month 9
        // gives "FIRST" and month 3 gives "SECOND".
        if (month >= 7) {
            return "FIRST";
        } else {
            return "SECOND";
        }

    }

    public void saveHomeVolume(String volume) {
        // The key is prefixed with the user's unique id so each user keeps a separate choice;
        // getHomeVolume must build the same key.
        String key = UserHelper.init().getUniqueIndication() + "homeVolume";
        AppDbHelper.init().put(key, volume);
    }

    public String getHomeVolume() {
        String key = UserHelper.init().getUniqueIndication() + "homeVolume";
        return AppDbHelper.init().getString(key);
    }
}
