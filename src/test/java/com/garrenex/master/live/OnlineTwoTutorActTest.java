package com.garrenex.master.live;

import static com.garrenex.master.live.LiveScreens.click;
import static com.garrenex.master.live.LiveScreens.idle;
import static com.garrenex.master.live.LiveScreens.nextStarted;
import static com.garrenex.master.live.LiveScreens.shows;
import static com.garrenex.master.live.LiveScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.live.activity.OnlineTwoTutorAct;
import com.garrenex.master.live.utils.MQTTUtils;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendStandIn;
import io.moquette.BrokerConstants;
import io.moquette.broker.ClientDescriptor;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The two-tutor class against the backend stand-in (src/test/resources/live: a running class) and
 * an MQTT broker on this machine: chat goes out through the broker and comes back into the
 * danmaku line, a question sent to the room shows its options and the chosen answer is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTwoTutorActTest {
    /**
     * The topic a joined class subscribes to; joinRunningClass waits for it in subscribed, and
     * publish injects teacher events on it.
     */
    private static final String ROOM_TOPIC = "live/room/1001";

    private BackendStandIn backend;
    private Server broker;
    /**
     * Written by broker threads from the interceptor and read by the test thread inside waitFor,
     * so both lists are copy-on-write; duplicates are kept, which lets the reconnect test count a
     * second subscription to ROOM_TOPIC.
     */
    private final List<String> subscribed = new CopyOnWriteArrayList<>();
    private final List<String> published = new CopyOnWriteArrayList<>();
    private ActivityController<OnlineTwoTutorAct> controller;
    private OnlineTwoTutorAct act;

    @Before
    public void setUp() throws Exception {
        // The room tokens the tests use (room-token, soon-token, late-token) get their answers
        // from this fixture directory.
        backend = BackendStandIn.start(new File("src/test/resources/live")).pointAppHere();
        int port;
        // Port 0 asks the OS for any free port; the socket is closed at once so the broker can
        // bind the same number.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Properties config = new Properties();
        config.setProperty(BrokerConstants.HOST_PROPERTY_NAME, "127.0.0.1");
        config.setProperty(BrokerConstants.PORT_PROPERTY_NAME, String.valueOf(port));
        // The WebSocket listener is off and nothing is persisted, so no session outlives a test;
        // anonymous clients are accepted, so a client can connect without credentials.
        config.setProperty(BrokerConstants.WEB_SOCKET_PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND);
        config.setProperty(BrokerConstants.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        config.setProperty(BrokerConstants.ALLOW_ANONYMOUS_PROPERTY_NAME, "true");
        broker = new Server();
        broker.startServer(new MemoryConfig(config));
        // The interceptor only records traffic; the broker still delivers every message as usual.
        broker.addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "test";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                subscribed.add(message.getTopicFilter());
            }

            @Override
            public void onPublish(InterceptPublishMessage message) {
                // Stored as "topic payload", which is the form the chat test matches with
                // startsWith(ROOM_TOPIC + " ").
                published.add(message.getTopicName() + " " + message.getPayload().toString(StandardCharsets.UTF_8));
                // The payload is read into the string before control returns to the base handler.
                super.onPublish(message);
            }
        });
        // Set before any activity opens, so the app's client connects to this test's port.
        System.setProperty(MQTTUtils.HOST_PROPERTY, "tcp://127.0.0.1:" + port);

        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the class does not stop at a permission request for audio or camera.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The system binds MqttAndroidClient to the app's MqttService; Robolectric is told which.
        MqttService service = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                service.onBind(new Intent()));
    }

    /** Opens the class of this room token, as LiveRoomAct does. */
    private void openClass(String token) {
        // ARouter only records the start intent; nextStarted takes it back and setup runs create,
        // start and resume on it.
        ARouter.getInstance().build("/live/onlineTwoTutor").withString("token", token).navigation();
        controller = Robolectric.buildActivity(OnlineTwoTutorAct.class, nextStarted()).setup();
        act = controller.get();
    }

    /** Opens the running class and waits until it listens to the room. */
    private void joinRunningClass() throws InterruptedException {
        openClass("room-token");
        // The class counts as joined once the broker has seen its subscription to the room topic.
        waitFor(() -> subscribed.contains(ROOM_TOPIC));
    }

    @After
    public void tearDown() throws Exception {
        // The activity is ended first, while its MQTT client can still reach the broker.
        controller.pause().stop().destroy();
        broker.stopServer();
        backend.stop();
        // Cleared so that no later test reads this test's broker port.
        System.clearProperty(MQTTUtils.HOST_PROPERTY);
        // MQTTUtils is a process-wide singleton: the next test's app gets a client of its own.
        Field instance = MQTTUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the receiver is null.
        instance.set(null, null);
    }

    @Test
    public void aTypedMessageGoesThroughTheBrokerAndShowsInTheChat() throws Exception {
        joinRunningClass();
        // The question icon opens the dialog that holds the message input.
        click(act.findViewById(R.id.iv_question));
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.root_rl);
        ((EditText) dialog.findViewById(R.id.et_content)).setText(" 老师好 ");
        click(dialog.findViewById(R.id.tv_send));

        waitFor(() -> !backend.received("v2/live/room/message").isEmpty());
        Map<String, String> sent = backend.received("v2/live/room/message").get(0);
        assertEquals("老师好", sent.get("content_data"));
        assertEquals("room-token", sent.get("token"));
        // The same text must then appear as a publish on the room topic before it can come back
        // into the danmaku line.
        waitFor(() -> published.stream().anyMatch(m -> m.startsWith(ROOM_TOPIC + " ") && m.contains("老师好")));
        // handled 4 s after it arrives, then added to the danmaku line
        waitFor(() -> chat(act).contains("老师好"));
    }

    @Test
    public void anEmptyMessageIsRefused() throws Exception {
        joinRunningClass();
        click(act.findViewById(R.id.iv_question));
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.root_rl);
        click(dialog.findViewById(R.id.tv_send));

        // An empty input gives a toast, and the dialog stays open.
        assertEquals("请先输入问题", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Five seconds of looper time would let any delayed send run, so the empty list proves
        // that none was made.
        idle(5000);
        assertTrue(backend.received("v2/live/room/message").isEmpty());
    }

    @Test
    public void aQuestionFromTheRoomShowsItsOptionsAndTheChosenAnswerIsSent() throws Exception {
        joinRunningClass();
        // A courseware event whose content is "1" makes the answer panel show options A, B and C.
        publish(event("courseware", "1"));
        View answer = act.findViewById(R.id.answer_view);
        waitFor(() -> answer.getVisibility() == View.VISIBLE);
        assertTrue(shows(answer, "A") && shows(answer, "B") && shows(answer, "C"));

        // Options are found by their tag, which is the option letter.
        click(answer.findViewWithTag("B"));
        // The choice is posted only after the question's ten seconds have run, so the looper is
        // advanced past them first.
        idle(10000);
        waitFor(() -> !backend.received("v2/live/room/submit/answer").isEmpty());
        Map<String, String> posted = backend.received("v2/live/room/submit/answer").get(0);
        assertEquals("B", posted.get("answer"));
        // The index sent is the courseware event's content.
        assertEquals("1", posted.get("index"));
        assertEquals(View.GONE, answer.getVisibility());

        // the teacher's side then tells the room the result: 12 pupils were right
        publish(event("answer", "12"));
        View result = act.findViewById(R.id.logv_view);
        waitFor(() -> shows(result, "恭喜你，这道题你答对了"));
        assertTrue(shows(result, "等12位同学答对了"));
    }

    @Test
    public void aQuestionSentAgainIsAnsweredWhenItsOwnTimeEnds() throws Exception {
        joinRunningClass();
        View answer = act.findViewById(R.id.answer_view);
        publish(event("courseware", "1"));
        waitFor(() -> answer.getVisibility() == View.VISIBLE);
        // Kept so the test can see that the resend replaced the option views.
        View firstB = answer.findViewWithTag("B");
        idle(2000);
        // The same question is sent again two seconds after the first one.
        publish(event("courseware", "1"));
        // A different view under tag B means the options were rebuilt for the second sending.
        waitFor(() -> answer.findViewWithTag("B") != firstB);

        click(answer.findViewWithTag("B"));
        // the first sending's ten seconds are over, the second's are not
        idle(4500);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(backend.received("v2/live/room/submit/answer").isEmpty());
        // Another six seconds takes the second sending past its ten seconds (4.5 s + 6 s = 10.5 s
        // after the click), and only then is the answer posted.
        idle(6000);
        waitFor(() -> !backend.received("v2/live/room/submit/answer").isEmpty());
        assertEquals("B", backend.received("v2/live/room/submit/answer").get(0).get("answer"));
    }

    @Test
    public void afterTheConnectionDropsTheClassListensToTheRoomAgain() throws Exception {
        joinRunningClass();
        // Dropping every connected client forces the app's client to reconnect.
        for (ClientDescriptor client : broker.listConnectedClients()) {
            broker.disconnectClient(client.getClientID());
        }
        // A second subscription to the room topic means the class resubscribed after reconnecting;
        // the panel check below shows that events reach it again.
        waitFor(() -> subscribed.stream().filter(ROOM_TOPIC::equals).count() == 2);
        publish(event("courseware", "1"));
        View answer = act.findViewById(R.id.answer_view);
        waitFor(() -> answer.getVisibility() == View.VISIBLE);
    }

    @Test
    public void beforeTheClassItCountsDownAndTheNoticeCanBeOrdered() throws Exception {
        // soon-token is a class that has not started yet, so a countdown shows in place of the
        // live controls.
        openClass("soon-token");
        waitFor(() -> shows(act.findViewById(R.id.ctv_time), "05"));
        View countDown = act.findViewById(R.id.ctv_time);
        assertTrue(shows(countDown, "01") && shows(countDown, "02"));
        assertEquals(View.GONE, act.findViewById(R.id.ln_function_bar).getVisibility());

        // Ordering the notice posts the token to the subscribe endpoint and relabels the button to
        // cancel.
        click(act.findViewById(R.id.btn_notify));
        waitFor(() -> shows(act.findViewById(R.id.ln_notify), "取消开课通知"));
        assertEquals("soon-token", backend.received("v2/live/room/subscribe").get(0).get("token"));
        assertTrue(shows(act.getWindow().getDecorView(), "开课通知开启成功"));
        // Before the class starts, nothing subscribes to any topic.
        assertTrue(subscribed.isEmpty());
    }

    @Test
    public void aClassPastItsStartTimeButNotYetLiveAsksForTheRoomAgain() throws Exception {
        // late-token is past its start time but not live, so the room is requested again and the
        // seconds stay at 00.
        openClass("late-token");
        // Two room requests show that the class asked again.
        waitFor(() -> backend.received("v2/live/room").size() >= 2);
        assertEquals("00", ((TextView) act.findViewById(R.id.tv_second)).getText().toString());
        assertEquals(View.GONE, act.findViewById(R.id.ln_function_bar).getVisibility());
    }

    @Test
    public void theSettingHidesTheLiveMessages() throws Exception {
        joinRunningClass();
        View danmaku = act.findViewById(R.id.llDanMu);
        assertEquals(View.VISIBLE, danmaku.getVisibility());
        // The settings icon opens a popup whose switch toggles the danmaku line between INVISIBLE
        // and VISIBLE.
        click(act.findViewById(R.id.iv_set));
        View switchBtn = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.switchBtn);
        click(switchBtn);
        assertEquals(View.INVISIBLE, danmaku.getVisibility());
        click(switchBtn);
        assertEquals(View.VISIBLE, danmaku.getVisibility());
    }

    /** A live event as the teacher's side sends it. */
    private static String event(String type, String content) {
        // type and content go into the JSON unescaped, so they must not contain quotes or
        // backslashes.
        return "{\"message_content\":{\"message_service\":\"live\",\"message_role\":\"teacher\",\"content\":"
                + "{\"content_type\":\"event\",\"content_format\":\"object\","
                + "\"content_data\":{\"event_type\":\"" + type + "\",\"event_content\":\"" + content + "\"}}}}";
    }

    /** A message the teacher's side sends to the room, as the broker hands it on. */
    private void publish(String json) {
        // Injected as if from a client named "teacher", at QoS 0 and not retained, so only a
        // client already subscribed receives it.
        broker.internalPublish(MqttMessageBuilders.publish().topicName(ROOM_TOPIC).qos(MqttQoS.AT_MOST_ONCE)
                .retained(false).payload(Unpooled.copiedBuffer(json, StandardCharsets.UTF_8)).build(), "teacher");
    }

    /** The texts in the class's danmaku line. */
    @SuppressWarnings("unchecked")
    private static String chat(OnlineTwoTutorAct act) {
        try {
            // DanmakuView's danmakus list is private and read by reflection; a reflection failure
            // fails the test as an AssertionError.
            Field field = DanmakuView.class.getDeclaredField("danmakus");
            field.setAccessible(true);
            StringBuilder texts = new StringBuilder();
            // Each danmaku's text goes on its own line, so contains() matches a whole message or
            // any part of one.
            for (BaseDanmaku d : (List<BaseDanmaku>) field.get(act.findViewById(R.id.danmakuView))) {
                texts.append(d.text).append('\n');
            }
            return texts.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
