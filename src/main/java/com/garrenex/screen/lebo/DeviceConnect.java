/*
 * Adapts the SDK's connect callbacks into listener events. Each callback copies the SDK device
 * info into a new ForScreenItem. Connects map the protocol number to a ProtocalType, and
 * disconnects derive a message from the what and extra codes. The event is posted through
 * HandlerManager as a runnable that checks the listener again when it runs, so nothing is
 * delivered if no listener is set at either point.
 */
package com.garrenex.screen.lebo;

import com.garrenex.libsdk.events.RunnableParamsN;
import com.garrenex.libsdk.handler.HandlerManager;
import com.garrenex.screen.beans.ForScreenItem;
import com.garrenex.screen.enums.ProtocalType;
import com.garrenex.screen.events.OnForScreenListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 描述：投屏设备对接
 */
public class DeviceConnect implements IConnectListener  {

    /**
     * LeboForScreenV1.connect sets this on each new instance; it is read both when a callback
     * arrives and when its runnable runs.
     */
    private OnForScreenListener onForScreenListener;

    public void setOnForScreenListener(OnForScreenListener onForScreenListener) {

        this.onForScreenListener = onForScreenListener;
    }

    @Override
    public void onConnect(LelinkServiceInfo lelinkServiceInfo, int protocol) {
        if (onForScreenListener == null){
            return;
        }
        ForScreenItem info = new ForScreenItem();
        info.setIp(lelinkServiceInfo.getIp());
        info.setName(lelinkServiceInfo.getName());
        info.setOnLine(lelinkServiceInfo.isOnLine());
        info.setTypes(lelinkServiceInfo.getTypes());
        ProtocalType type;
        // Protocol 1 maps to lelink and 3 to dlna; every other value, such as 2, falls through to
        // im.
        if (protocol == 1){
            type = ProtocalType.lelink;
        } else if (protocol == 3){
            type = ProtocalType.dlna;
        } else {
            type = ProtocalType.im;
        }
        HandlerManager.getInstance().post(new ConnectRunable(info, type));
    }

    /**
     * what is the outer code and extra the detail code. Pairs not matched below leave the message
     * empty, and onDisconnect still fires.
     */
    @Override
    public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int what, int extra) {

        if (onForScreenListener == null){
            return;
        }

        // Copies the same fields as onConnect, so the listener can identify the disconnected
        // device by IP.
        ForScreenItem info = new ForScreenItem();
        info.setIp(lelinkServiceInfo.getIp());
        info.setName(lelinkServiceInfo.getName());
        info.setOnLine(lelinkServiceInfo.isOnLine());
        info.setTypes(lelinkServiceInfo.getTypes());

        // 根据SDK返回的错误码生成提示信息
        String message = "";

        // what 212012 sets its message whatever extra is. Under 212000 and 212010 the extra code
        // picks the message: for example, what 212000 with extra 212014 yields the timeout text.
        if (what == 212012){
            message = "请在电视上允许投屏操作";

        } else if (what == 212000){
            if (extra == 212013) {
                message = "投屏连接被用户拒绝";
            } else if (extra == 212014) {
                message = "未选择允许或拒绝投屏，连接超时。";
            } else if (extra == 212015){
                message = "投屏失败，已在电视端被加入黑名单。";
            }

        } else if (what == 212010){
            if (extra == 212011) {
                message = "局域网设备网络不通(或不在同一网络),请检查网络。";
            } else if (extra == 212018){
                message = "电视设备不在线，请将电视和手机连接在同一WIFI环境。";

            }
        }

        HandlerManager.getInstance().post(new DisconnectRunable(info, message));

    }


    /**
     * Carries the converted item and message to the handler.
     */
    class DisconnectRunable extends RunnableParamsN {

        private ForScreenItem forScreenItem;

        private String message;

        public DisconnectRunable(ForScreenItem forScreenItem,String message){

            this.forScreenItem = forScreenItem;

            this.message = message;
        }

        @Override
        public void run(Object[] objects) {

            // Checked again because the listener may have been cleared between posting and
            // running.
            if (onForScreenListener != null)
                onForScreenListener.onDisconnect(forScreenItem, message);
        }
    }

    class ConnectRunable extends RunnableParamsN {

        private ForScreenItem forScreenItem;


        private ProtocalType protocalType;

        public ConnectRunable(ForScreenItem forScreenItem, ProtocalType protocalType){

            this.forScreenItem = forScreenItem;

            this.protocalType = protocalType;
        }

        @Override
        public void run(Object[] objects) {

            if (onForScreenListener != null)
                onForScreenListener.onConnect(forScreenItem, protocalType);

        }
    }
}
