/*
 * Turns the SDK's browse callback into casting events. Each handled result code becomes a
 * PostParams task posted through HandlerManager, so the listener is called when that task runs
 * rather than inside the SDK callback. On success, results are reduced to one entry per IP and
 * passed to the subclass hook onSearchFinished. Failures go straight to onBrowseComplete with
 * false.
 */
package com.garrenex.screen.lebo;

import com.garrenex.libsdk.events.RunnableParamsN;
import com.garrenex.libsdk.handler.HandlerManager;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.screen.beans.ForScreenItem;
import com.garrenex.screen.events.OnForScreenListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：设备
 */
public abstract class BrowserDevices implements IBrowseListener {


    /**
     * Checked in every branch before anything is posted, so results that arrive while it is null
     * are discarded.
     */
    protected OnForScreenListener onForScreenListener;

    /**
     * Called only on success. hasDevices is false, with a null map and list, when the SDK list was
     * empty; otherwise both hold the same devices, keyed and ordered by first-seen IP.
     */
    protected abstract void onSearchFinished(boolean hasDevices, HashMap<String, LelinkServiceInfo> hashMap, List<ForScreenItem> list);


    public void setOnForScreenListener(OnForScreenListener onForScreenListener) {
        this.onForScreenListener = onForScreenListener;
    }

    /**
     * 设备搜索
     *
     * @param resultCode
     * @param list
     */
    @Override
    public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
        // Each handled code posts one task: 3 gives the timeout message, 2 a failure with an empty
        // message, -1 or -2 the network or credentials message, and 1 the found devices. Any other
        // code posts nothing, so the listener gets no callback.
        if (resultCode == 3 && onForScreenListener != null){
            HandlerManager.getInstance().post(new PostParams(false, false, "搜索超时, 可能由于网络原因而出现, 请检查网络环境",null,null));
        } else if (resultCode == 2 && onForScreenListener != null){

            HandlerManager.getInstance().post(new PostParams(false, false, "",null,null));

        } else if ((resultCode == -1 || resultCode == -2) && onForScreenListener != null) {

            HandlerManager.getInstance().post(new PostParams(false, false, "搜索失败，请检查您的网络设置或AppId和AppSecret",null,null));
        }else if (resultCode == 1 && onForScreenListener != null) {
            // An empty or absent list still counts as success and is reported as hasDevices false.
            if (ObjectJudge.isNullOrEmpty(list)) {

                HandlerManager.getInstance().post(new PostParams(true, false, "",null,null));

            } else {
                HashMap<String,LelinkServiceInfo> hashMap = new HashMap<>();
                List<ForScreenItem> listModels = new LinkedList<>();

                // 按IP去重
                for (LelinkServiceInfo info : list) {

                    // The first entry for an IP wins: entries with IPs A, B, A give a map of two
                    // and the list A, B in arrival order.
                    if (!hashMap.containsKey(info.getIp())){
                        hashMap.put(info.getIp(), info);
                        ForScreenItem forScreenItem = new ForScreenItem();
                        forScreenItem.setIp(info.getIp());
                        forScreenItem.setName(info.getName());
                        forScreenItem.setOnLine(info.isOnLine());
                        forScreenItem.setTypes(info.getTypes());
                        listModels.add(forScreenItem);
                    }

                }
                HandlerManager.getInstance().post(new PostParams(true, true, "", hashMap, listModels));
            }
        }
    }


    /**
     * Snapshot of one browse outcome carried to the handler; run picks either the success hook or
     * the failure callback.
     */
    class PostParams extends RunnableParamsN {

        private boolean success;

        private String message;

        private HashMap<String,LelinkServiceInfo> map;

        private List<ForScreenItem> list;

        private boolean hasDevices;

        public PostParams(boolean success, boolean hasDevices, String message, HashMap<String,LelinkServiceInfo> map, List<ForScreenItem> list) {

            this.success = success;
            this.message = message;
            this.map = map;
            this.list = list;
            this.hasDevices = hasDevices;
        }

        @Override
        public void run(Object[] objects) {
            if (success){

                onSearchFinished(hasDevices, map, list);
            } else {

                onForScreenListener.onBrowseComplete(false, false, message, null);
            }

        }
    }

}
