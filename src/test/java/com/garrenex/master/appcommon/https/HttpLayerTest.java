/*
 * Runs the app's Retrofit clients from BaseClient against a local BackendStandIn serving a
 * temporary folder. RxJava's io and Android main schedulers are replaced by trampoline, so each
 * subscription completes on the calling thread before the assertions. Results pass through
 * subscribers that record onSuccess and onFailure into calls, and each test compares the recorded
 * strings. Most tests sign in first through logIn, which stores the token in UserHelper for later
 * requests. One test instead builds a bare OkHttpClient with the cookie interceptors to check the
 * headers they add.
 */
package com.garrenex.master.appcommon.https;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrenex.master.appcommon.CommonApi;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.client.UploadUserTimeClient;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.utils.AddCookiesInterceptor;
import com.garrenex.master.common.net.net.ReceivedCookiesInterceptor;
import com.garrenex.master.login.LoginApi;
import com.google.gson.JsonObject;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;
import io.reactivex.Flowable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.http.GET;

/**
 * The app's requests through BaseClient and DirectRequestApiManager against the backend stand-in:
 * what the subscribers hand on for server codes, failures and string data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HttpLayerTest {
    /**
     * A new folder for each test; setUp writes test.json into it before the server starts on it.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private BackendStandIn backend;
    /**
     * Each callback appends one line, either "success" followed by the JSON or the code, a space
     * and the message.
     */
    private final List<String> calls = new ArrayList<>();

    /** Replies whose data the app reads as a string. */
    interface StringDataApi {
        @GET("api/a1/sj/address/list")
        Flowable<HttpStrResult> addresses();
    }

    @Before
    public void setUp() throws Exception {
        // Trampoline runs scheduled work at once on the current thread, so addSubscription returns
        // only after its callbacks have run; tearDown resets both plugins.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // test.json maps the balance path to a reply with _code 998 and message expired, which
        // sessionCodesClearTheUserAndCallNothing relies on.
        Files.write(new File(data.getRoot(), "test.json").toPath(),
                "{\"api/a1/ms/user/balance\": {\"_code\": 998, \"_msg\": \"expired\"}}".getBytes(StandardCharsets.UTF_8));
        backend = BackendStandIn.start(data.getRoot()).pointAppHere();
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private HttpResultSubscriber<JsonObject> recording() {
        return new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                calls.add("success " + result);
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                calls.add(code + " " + throwable.getMessage());
            }
        };
    }

    /**
     * Requests a code, logs in with the code the server reports for that phone, then marks the
     * user signed in and stores the token with user id 1001 and expiry 0; blockingFirst waits for
     * each reply.
     */
    private String logIn() {
        BaseClient.getRetrofitNew().create(LoginApi.class).getVerifyCode("13800000000").blockingFirst();
        Map<String, Object> form = new HashMap<>();
        form.put("phone", "13800000000");
        form.put("code", backend.smsCode("13800000000"));
        JsonObject entity = BaseClient.getRetrofitJson().create(LoginApi.class).loginPhone(form).blockingFirst().data;
        String token = entity.get("token").getAsString();
        UserHelper.init().changeLoginState(true);
        UserHelper.init().setToken(token, "1001", entity.get("refreshToken").getAsString(), 0);
        return token;
    }

    @Test
    public void sessionCodesClearTheUserAndCallNothing() {
        logIn();
        // The 998 reply for the balance path ends the session: no callback runs and UserHelper
        // reports signed out.
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(CommonApi.class).getBalanceData(), recording());
        assertTrue(calls.isEmpty());
        assertFalse(UserHelper.init().isLogin());
        // With the token gone the stand-in answers 999 for the user's own data: again nothing.
        new UploadUserTimeClient(4, 1).getNoBindNetObservable().subscribeWith((HttpResultSubscriber) recording());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void networkFailureIsAConnectFailure() {
        // Stopping the server first makes the connection fail, which the subscriber is expected to
        // report as code -6 with its connect-failure message.
        backend.stop();
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(CommonApi.class).publicConfig(), recording());
        assertEquals("[-6 连接失败]", calls.toString());
    }

    @Test
    public void failedMsgGivesCodeAndMessage() {
        logIn();
        Map<String, Object> order = new HashMap<>();
        order.put("goodsId", "11");
        // addSubscriptionThree pairs with HttpMsgResultSubscriber; a failing reply for goodsId 11
        // is expected to reach onFailure as code 6666 with the server's message.
        DirectRequestApiManager.init().addSubscriptionThree(BaseClient.getRetrofitJson().create(CommonApi.class).xueBeiPay(order), new HttpMsgResultSubscriber() {
            @Override
            public void onSuccess(HttpMsgResult result) {
                calls.add("success");
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                calls.add(code + " " + throwable.getMessage());
            }
        });
        assertEquals("[6666 商品不存在]", calls.toString());
    }

    @Test
    public void clientSendsTheUsersTokenAndItsHeaders() {
        String token = logIn();
        new UploadUserTimeClient(4, 1).getNoBindNetObservable().blockingFirst();
        // received gives the values the server recorded for that path; the first entry must carry
        // the login token as client-token and the type passed to UploadUserTimeClient, 4.
        Map<String, String> received = backend.received("v2/account/time").get(0);
        assertEquals(token, received.get("client-token"));
        assertEquals("4", received.get("type"));
    }

    @Test
    public void keptCookiesAndClientHeadersGoWithLaterRequests() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<Request> seen = new ArrayList<>();
        // The download client's chain (TTDownLoadManager); a last interceptor answers as the server.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ReceivedCookiesInterceptor(app))
                .addInterceptor(new AddCookiesInterceptor(app))
                .addInterceptor(chain -> {
                    seen.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .header("Set-Cookie", "sid=abc; Path=/").body(ResponseBody.create(null, "")).build();
                })
                .build();
        client.newCall(new Request.Builder().url("https://api.example/a").build()).execute().close();
        client.newCall(new Request.Builder().url("https://api.example/b").build()).execute().close();
        // The first request goes out before any cookie is kept; the second carries sid=abc from
        // the first reply together with the client-platform header.
        assertNull(seen.get(0).header("Cookie"));
        assertEquals("sid=abc", seen.get(1).header("Cookie"));
        assertEquals("android", seen.get(1).header("client-platform"));
    }

    @Test
    public void converterReadsListDataAsText() {
        logIn();
        // The empty address list in data is expected to reach the string field as the text [], not
        // as a parse failure.
        HttpStrResult empty = BaseClient.getRetrofitNew().create(StringDataApi.class).addresses().blockingFirst();
        assertEquals("[]", empty.data);
    }
}
