/*
 * Holds the player's helpers: network checks that put mobile-data playback behind a confirm
 * dialog, copying a raw resource to a file, finding guide videos and lyric files on disk, and
 * formatting durations and clock times. The dialog methods save a confirm in AppDbHelper, so later
 * calls go ahead without asking. They report the user's choice through a callback or through
 * EventBus strings. The file and format helpers keep no state.
 */
package com.garrenex.master.play.utils;

import android.content.Context;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.SpecialColumnDialog;
import com.garrenex.master.appcommon.dialog.TitleDescTwoBtnDialog;
import com.garrenex.master.appcommon.interfaces.ClickActionListener;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.play.R;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.music.PlayAudioManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class PlayFileUtils {
    private static PlayFileUtils fileUtils;
    private static final String SEPARATOR = File.separator;
    /**
     * Holds the latest dialog shown by isNextAction; each new dialog replaces it.
     */
    private SpecialColumnDialog netDialog;

    public static PlayFileUtils init() {

        if (fileUtils == null) {
            synchronized (PlayFileUtils.class) {
                if (fileUtils == null) {
                    fileUtils = new PlayFileUtils();
                }
            }
        }

        return fileUtils;
    }


    /**
     * Returns true only when playback may go on at once. Type 0 shows a no-network toast and
     * returns false. Any other type except 1, when the per-user "netType" flag is unset, shows a
     * dialog and also returns false, leaving the caller to act on the callback.
     */
    public boolean isNextAction(Context context, ClickActionListener callBack) {

        int networkType = NetworkUtil.getNetWorkType(MyApplication.getInstance());
        boolean netType = AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "netType", false);

        if (networkType == 0) {
            ToastUtils.getInstance().showToast("当前无网络");
            return false;
        } else if (networkType != 1 && !netType) {
            //当前是移动数据
            netDialog = new SpecialColumnDialog(context, 2);
            netDialog.setDialogData(R.mipmap.dialog_top_remind_icon_01, "", context.getResources().getString(R.string.net_type_state_remind));
            netDialog.show();
            netDialog.setDialogClickCallBack(action -> {
                if ("confirm".equals(action)) {
                    // Confirm sets the per-user flag, so the next call on mobile data returns true
                    // with no dialog. Every action, confirm or not, is still passed to callBack.
                    AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "netType", true);
                }

                if (callBack != null) {
                    callBack.deliverValue(action);
                }
            });

            return false;
        }
        return true;
    }


    //返回流量提示dialog弹出状态
    public boolean showNetWorkRemindDialog(Context context) {

        // This flag key has no user prefix, unlike "netType" in isNextAction, so one confirm
        // covers every user on the device, and the two flags are set separately.
        boolean isMobileNetwork = AppDbHelper.init().getBoolean("MSGT-canUseFlow", false);

        int networkType = NetworkUtil.getNetWorkType(MyApplication.getInstance());

        if (isMobileNetwork || networkType == 1 || networkType == 0) {
            return false;
        }

        // Playback is paused before the dialog appears, and the true return tells the caller a
        // dialog is showing.
        PlayAudioAndVideoManager.init().pause();
        TitleDescTwoBtnDialog netWorkTip = new TitleDescTwoBtnDialog(context, 2);
        netWorkTip.setLeftCancelBtnBg(R.drawable.bg_ddd_frame_solid_white_fillet_30);
        netWorkTip.setDialogData("", context.getResources().getString(R.string.net_type_state_remind), "取消", "继续");
        netWorkTip.setDialogClickCallBack(action -> {
            if ("confirm".equals(action)) {
                //记录下网络，保证不会再弹出
                AppDbHelper.init().putBoolean("MSGT-canUseFlow", true);
                // Confirm resumes through PlayAudioManager and posts "RefreshSongUIEvent"; cancel
                // keeps the music paused and posts "CancelFlowFinish".
                PlayAudioManager.init().continueMusic();
                //刷新UI
                EventBus.getInstance().post("RefreshSongUIEvent");

            } else if ("cancel".equals(action)) {
                PlayAudioManager.init().pauseMusic();
                EventBus.getInstance().post("CancelFlowFinish");
            }

        });
        netWorkTip.show();
        return true;
    }

    //返回流量提示dialog弹出状态
    public boolean showMobileNetworkDialog(Context context) {

        // Runs the same checks and dialog as showNetWorkRemindDialog, but its callback leaves
        // playback alone. Confirm posts "AgreeMobileNetwork" and cancel posts "CancelFlowFinish",
        // so any resume is up to the listeners.
        boolean isMobileNetwork = AppDbHelper.init().getBoolean("MSGT-canUseFlow", false);

        int networkType = NetworkUtil.getNetWorkType(MyApplication.getInstance());

        if (isMobileNetwork || networkType == 1 || networkType == 0) {
            return false;
        }

        PlayAudioAndVideoManager.init().pause();
        TitleDescTwoBtnDialog netWorkTip = new TitleDescTwoBtnDialog(context, 2);
        netWorkTip.setLeftCancelBtnBg(R.drawable.bg_ddd_frame_solid_white_fillet_30);
        netWorkTip.setDialogData("", context.getResources().getString(R.string.net_type_state_remind), "取消", "继续");
        netWorkTip.setDialogClickCallBack(action -> {
            if ("confirm".equals(action)) {
                //记录下网络，保证不会再弹出
                AppDbHelper.init().putBoolean("MSGT-canUseFlow", true);
                EventBus.getInstance().post("AgreeMobileNetwork");

            } else if ("cancel".equals(action)) {
                EventBus.getInstance().post("CancelFlowFinish");
            }

        });
        netWorkTip.show();
        return true;
    }

    /**
     * 从raw目录下拷贝文件到指定目录下
     */
    public static void copyFilesFromRaw(Context context, int rawId, String fileName, String path) {
        // The directory is created if it is missing. An existing file of the same name is kept as
        // it is, because readInputStream writes only to a file that does not yet exist.
        InputStream inputStream = context.getResources().openRawResource(rawId);
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String filePath = path + SEPARATOR + fileName;
        readInputStream(filePath, inputStream);

    }

    /**
     * 读取输入流中的数据写入输出流
     *
     * @param storageFile 存储文件
     * @param inputStream 输入流
     */
    public static void readInputStream(String storageFile, InputStream inputStream) {
        File file = new File(storageFile);
        FileOutputStream fos = null;
        try {
            // An existing file is never overwritten, yet the input stream is still closed in
            // finally.
            if (!file.exists()) {
                //1.建立通道对象
                fos = new FileOutputStream(file);
                //2.定义存储空间，至少1024字节，避免空缓冲区导致读取循环不结束
                byte[] buffer = new byte[Math.max(inputStream.available(), 1024)];
                //3.开始读文件
                int lenght = 0;
                while ((lenght = inputStream.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                    fos.write(buffer, 0, lenght);//将读取的输入流写入到输出流
                }
                fos.flush();//刷新缓冲区
                fos.close();
                // Setting fos to null after closing keeps the finally block from closing it again.
                fos = null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
            // After a read or write error on an opened file, the partial file is deleted. A later
            // call, which skips existing files, can then write it fresh.
            if (fos != null) {
                closeQuietly(fos);
                file.delete();
            }
        } finally {
            closeQuietly(fos);
            closeQuietly(inputStream);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * 判断用户指导视频是否存在
     */
    public static boolean isGuideFileExist(String picName, String coverPath) {
        File dirFile = new File(coverPath);
        // listFiles returns null for a missing or unreadable directory, which leads to false. A
        // match needs a regular file whose name ends with ".mp4" and contains picName anywhere,
        // e.g. "intro" matches "intro_v2.mp4".
        File[] files = dirFile.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].getName();
                String fileEndish = ".mp4";
                if (files[i].isFile() && fileName.endsWith(fileEndish) && files[i].getName().contains
                        (picName)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Looks only in "Lyric/" under AppConstant.LOCAL_PATH for a name exactly equal to lrcName plus
     * ".lrc", e.g. "song1" finds "song1.lrc". It returns an empty string when the folder is
     * unreadable or nothing matches.
     */
    public String getLrcFilePath(String lrcName) {
        String lrcPath = "";

        String findName = lrcName + ".lrc";

        File dirFile = new File(AppConstant.LOCAL_PATH + "Lyric/");

        File[] files = dirFile.listFiles();

        if (files == null) return "";

        if (files.length > 0) {
            for (int i = 0; i < files.length; i++) {

                if (files[i].isFile() && files[i].getName().equals(findName)) {
                    lrcPath = files[i].getPath();
                    return lrcPath;
                }
            }
        }

        return lrcPath;

    }

    /**
     * Takes milliseconds and drops the part below one second, and shows hours only when they are
     * nonzero. For example, 3725000 gives 3725 s, so hour 1, minute 2, second 5, and the text
     * "01:02:05", while 45000 gives "00:45". Hours above 9 are neither padded nor capped, so
     * 36000000 gives "10:00:00".
     */
    public String formatTime(int time) {
        String timeStr = "";
        time = time / 1000;
        int second = time % 60;
        int minute = (time / 60) % 60;
        int hour = time / 60 / 60;
        if (hour > 9) {
            timeStr = hour + ":";
        } else if (hour > 0) {
            timeStr = "0" + hour + ":";
        } else {
            timeStr = "";
        }
        if (minute > 9) {
            timeStr = timeStr + minute + ":";
        } else if (minute > 0) {
            timeStr = timeStr + "0" + minute + ":";
        } else {
            timeStr = timeStr + "00:";
        }
        if (second > 9) {
            timeStr = timeStr + second;
        } else if (second > 0) {
            timeStr = timeStr + "0" + second;
        } else {
            timeStr = timeStr + "00";
        }
        return timeStr;
    }

    /**
     * Takes seconds since the epoch and multiplies them by 1000 for Calendar. It returns only the
     * time of day as zero-padded HH:mm:ss in the device's default time zone, and drops the date.
     */
    public String formatDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        String hour = hours < 10 ? "0" + hours : hours + "";
        String date = hour + ":";
        int minutes = calendar.get(Calendar.MINUTE);
        String minute = minutes < 10 ? "0" + minutes : minutes + "";
        date = date + minute + ":";
        int seconds = calendar.get(Calendar.SECOND);
        String second = seconds < 10 ? "0" + seconds : seconds + "";
        date = date + second;
        return date;
    }

}
