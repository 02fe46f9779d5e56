/*
 * Holds one shared MQTT client per process. init builds the client and connection options, stores
 * the topics and starts a connection, and every connection attempt runs on a single-thread
 * executor that reuses one Runnable. A successful connect subscribes to each stored topic at QoS
 * 1. A failed connect, a subscribe error, or a lost connection that has a cause all call
 * doClientConnection again. Incoming payloads go to the most recently set IGetMessageCallBack, and
 * publish sends at QoS 0 without retain.
 */
package com.garrenex.master.live.utils;

import android.text.TextUtils;
import android.util.Log;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.interfaces.IGetMessageCallBack;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.tool.utils.SystemUtil;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MQTTUtils {

    /**
     * Double-checked lazy creation; instance is volatile, so other threads see a fully built
     * object.
     */
    public static MQTTUtils getInstance() {
        if (instance == null) {
            synchronized (MQTTUtils.class) {
                if (instance == null) {
                    instance = new MQTTUtils();
                }
            }
        }
        return instance;
    }

    public MQTTUtils() {
    }

    private static volatile MQTTUtils instance;
    private IGetMessageCallBack IGetMessageCallBack;
    public static final String TAG = "MQTTUtils";

    public static final String HOST = "tcp://203.0.113.10:1883";
    // 设置：系统属性live.mqtt.host给出broker地址（如tcp://127.0.0.1:1883），没有时用HOST
    public static final String HOST_PROPERTY = "live.mqtt.host";
    public static final String USER_NAME = "YOUR_MQTT_USER";
    public static final String USER_PWD = "YOUR_MQTT_PASSWORD";
    /**
     * The device's unique code serves as the client id and is fixed when the class loads.
     */
    public static final String CLENT_ID = SystemUtil.getDeviceUniqueIndicationCode(MyApplication.getInstance());
    public MqttAndroidClient client;
    private MqttConnectOptions conOpt;
    /**
     * Set by init and read on every successful connect, so each reconnect subscribes to the same
     * topics again.
     */
    public List<String> topics;

    //线程池
    private ThreadPoolExecutor singleThreadPool;
    //连接任务
    private Runnable connectRunable;

    /**
     * init calls onSuccess with a null token when the client is already connected, so the token
     * must not be used here.
     */
    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            Log.i(TAG, "连接成功 ");

            try {

                // Because sessions are clean, subscriptions do not survive a reconnect and are
                // made again after every connect.
                if (topics != null && topics.size() > 0) {
                    for (int i = 0; i < topics.size(); i++) {
                        client.subscribe(topics.get(i), 1);
                    }
                }
            } catch (MqttException e) {
                e.printStackTrace();
                Log.i(TAG, e.toString());
                // Queues another connect attempt, which runs only while a network is available.
                doClientConnection();
            }
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            exception.printStackTrace();
            Log.i(TAG, "连接失败 ");
            doClientConnection();
        }
    };

    /**
     * messageArrived reads this field, so the latest listener receives messages; the callback is
     * attached again if the client already exists.
     */
    public void setIGetMessageCallBack(IGetMessageCallBack IGetMessageCallBack) {
        this.IGetMessageCallBack = IGetMessageCallBack;
        if (client != null) {
            client.setCallback(mqttCallback);
        }
    }

    /**
     * 初始化MQTT客户端与连接参数，并订阅给定主题
     */
    public void init(List<String> topics) {

        // 客户端ID以设备唯一标识表示
        if (client == null) {
            // The broker address comes from the HOST_PROPERTY system property, with HOST as the
            // fallback; the client is created only once, so later init calls keep the first
            // address.
            client = new MqttAndroidClient(MyApplication.getInstance(), System.getProperty(HOST_PROPERTY, HOST), CLENT_ID);
            client.setCallback(mqttCallback);
        }

        // 创建连接参数
        if (conOpt == null) {
            conOpt = new MqttConnectOptions();
        }
        // With a clean session the broker keeps no subscriptions between connections, which is why
        // onSuccess subscribes again.
        conOpt.setCleanSession(true);
        // 设置超时时间，单位：秒
        conOpt.setConnectionTimeout(10);
        conOpt.setKeepAliveInterval(60);
        // 设置连接的用户名
        conOpt.setUserName(USER_NAME);
        // 设置连接的密码
        conOpt.setPassword(USER_PWD.toCharArray());

        String terminalUid = "{\"terminal_uid\":\"" + CLENT_ID + "\"}";
        this.topics = topics;
        int qos = 0;
        boolean retaind = false;
        // If already connected, the new topics are subscribed to immediately, and
        // doClientConnection then returns early.
        if (isConnect()) {
            iMqttActionListener.onSuccess(null);
        }
        doClientConnection();
    }

    // 连接MQTT服务器
    public void doClientConnection() {
        if (isConnect()) return;
        if (singleThreadPool == null) {
            // One thread with an unbounded queue, so connect attempts run one at a time in the
            // order they were requested.
            singleThreadPool = new ThreadPoolExecutor(
                    1, 1,
                    0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new ThreadPoolExecutor.AbortPolicy());
        }
        //此处使用单线程池调用MQTT链接
        if (connectRunable == null) {
            connectRunable = new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the task, because an earlier queued attempt may already
                    // have connected.
                    if (client != null && !client.isConnected()) {
                        // 如果没网
                        if (!NetworkUtil.isNetworkAvailable(MyApplication.getInstance())) {
                            // With no network the attempt simply ends, and nothing here schedules
                            // another one.
                            return;
                        }
                        try {
                            client.connect(conOpt, null, iMqttActionListener);
                        } catch (MqttException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

        }
        // The same Runnable instance is queued on every call.
        singleThreadPool.execute(connectRunable);
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        try {
            // A clean disconnect reaches connectionLost without a cause, so it does not trigger a
            // reconnect.
            if (client != null && client.isConnected()) {
                client.disconnect();
            }
        } catch (MqttException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 发布，默认qos为0，非持久化
     */
    public boolean publish(String msg, String topic) {

        // An empty topic shows a toast and returns false without touching the client.
        if (TextUtils.isEmpty(topic)) {
            ToastUtils.getInstance().showShortToast("请输入主题");
            return false;
        }
        // 消息发布所需参数
        Integer qos = 0;
        Boolean retained = false;
        boolean isSuccess = false;
        try {
            // True means the client accepted the publish call without an exception, not that
            // delivery finished; a null client gives false.
            if (client != null) {
                client.publish(topic, msg.getBytes(), qos, retained);
                isSuccess = true;
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * 判断是否链接上
     */
    public boolean isConnect() {
        if (client != null) {
            return client.isConnected();
        }
        return false;
    }

    // MQTT监听并且接受消息
    private MqttCallback mqttCallback = new MqttCallback() {

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {

            // The payload bytes are decoded with the platform default charset.
            String payload = new String(message.getPayload());
            if (IGetMessageCallBack != null) {
                IGetMessageCallBack.setMessage(payload);
            }
            Log.i(TAG, "messageArrived:" + payload);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            Log.i(TAG, "deliveryComplete:" + token.toString());
        }

        @Override
        public void connectionLost(Throwable cause) {
            // disconnect() also ends here, with no cause: only a lost connection is made again.
            if (cause != null) {
                Log.i(TAG, "connectionLost" + cause.toString());
                doClientConnection();
            }

        }
    };
}
