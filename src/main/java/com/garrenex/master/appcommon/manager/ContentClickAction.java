/*
 * Turns a jump code plus a JSON parameter string into navigation. Most codes open an ARouter path
 * with fields read from the JSON. Web codes go through the in-app web view, mini-program codes
 * post an event, and one code posts a refresh event. Parsing is lenient: bad or empty JSON becomes
 * an empty object, and text() falls back through alternative keys to "", so missing fields reach
 * pages as empty strings instead of throwing.
 */
package com.garrenex.master.appcommon.manager;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.constant.JumpConstant;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.MinProgramArguments;
import com.garrenex.master.appcommon.event.NotifyRefreshEvent;
import com.garrenex.master.common.support.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运营位、推送、活动弹窗、网页里的跳转：按JumpConstant的跳转码打开对应页面。
 * 参数是一段JSON（后台给的body/param），常用字段：appid（专辑/商品等的id）、albumType、
 * courseId、categoryId、checkTab、path（网址或小程序页面）、originalId（小程序原始id）、jumpTitle。
 */
public class ContentClickAction {
    //小程序打开时的key
    private static final String MINI_PROGRAM_KEY = "YOUR_MINI_PROGRAM_KEY";
    //app客服（美洽）
    private static final String CUSTOMER_URL = "https://static.meiqia.com/dist/standalone.html?_=t&eid=YOUR_MEIQIA_EID";

    /**
     * body：跳转参数；item：运营位条目的JSON，其中jumpTarget是跳转码
     */
    public static void clickAction(String body, String item) {
        // A missing or unreadable item yields code 0 through the empty-object fallback.
        clickAction(body, toJson(item).optInt("jumpTarget", 0));
    }

    /**
     * param：跳转参数JSON；marking：跳转码。不认识的跳转码不做任何事
     */
    public static void clickAction(String param, int marking) {
        JSONObject json = toJson(param);
        // appid is preferred over id; for example {"id":42} gives "42", and neither key gives "".
        String id = text(json, "appid", "id");
        switch (marking) {
            case JumpConstant.JUMP_H5:
            case JumpConstant.JUMP_MRYX:
                // Both codes share the web view; an empty url makes the call do nothing.
                openWeb(text(json, "url", "path"), text(json, "jumpTitle", "title"));
                break;
            case JumpConstant.JUMP_APPLETS:
            case JumpConstant.JUMP_APPLETS_CUSTOMER:
                // originalId is preferred, then appid, so a body carrying only appid still names
                // the mini program.
                openMiniProgram(text(json, "originalId", "appid"), text(json, "path", "url"));
                break;
            case JumpConstant.JUMP_XUE_YUAN:
                // No page is opened here; whatever listens for NotifyRefreshEvent on the event bus
                // acts on it.
                EventBus.getInstance().post(new NotifyRefreshEvent("toggleToXueYuan", "-1"));
                break;
            case JumpConstant.JUMP_XUE_YUAN_CLASS:
                // The same category value is sent as both class_token and subject_id.
                ARouter.getInstance().build("/find/improve")
                        .withString("class_token", text(json, "categoryId", "appid"))
                        .withString("subject_id", text(json, "categoryId", "appid"))
                        .navigation();
                break;
            case JumpConstant.JUMP_PLAY_LIST_CLASS:
                // checkTab and categoryId have no fallback keys, so missing ones arrive as "".
                ARouter.getInstance().build("/find/classSongList")
                        .withString("tabId", text(json, "checkTab"))
                        .withString("categoryId", text(json, "categoryId"))
                        .withString("title", text(json, "jumpTitle", "title"))
                        .navigation();
                break;
            case JumpConstant.JUMP_PLAY_LIST:
                ARouter.getInstance().build("/play/playList").navigation();
                break;
            case JumpConstant.JUMP_PLAY_LIST_CLASS_ALL:
                ARouter.getInstance().build("/find/playListClass").navigation();
                break;
            case JumpConstant.JUMP_MRYX_DETAIL:
                ARouter.getInstance().build("/find/goodsDetail").withString("id", id).navigation();
                break;
            case JumpConstant.JUMP_GU_WEN:
                ARouter.getInstance().build("/find/classics/list").navigation();
                break;
            case JumpConstant.JUMP_STUDY_CLASSIC:
                ARouter.getInstance().build("/find/ToolsListAct").withInt("toolsFlag", 2).navigation();
                break;
            case JumpConstant.JUMP_FAMOUS_QUOTES:
                ARouter.getInstance().build("/find/ToolsListAct").withInt("toolsFlag", 1).navigation();
                break;
            case JumpConstant.JUMP_ALBUM_DETAIL:
                openAlbum(id, json.optInt("albumType", 0));
                break;
            case JumpConstant.JUMP_COURSE_DETAIL:
                ARouter.getInstance().build("/play/playdetail")
                        .withInt("skipToPlayType", 6)
                        .withString("token", id)
                        .withString("course_token", text(json, "courseId"))
                        .navigation();
                break;
            case JumpConstant.JUMP_ALBUM_LIST:
                ARouter.getInstance().build("/find/albumList")
                        .withInt("model", 1)
                        .withString("class_token", text(json, "categoryId", "appid"))
                        .navigation();
                break;
            case JumpConstant.JUMP_COMPOSITION_REVIEWS:
                ARouter.getInstance().build("/find/writeReview/entry").navigation();
                break;
            case JumpConstant.JUMP_SEARCH_ESSAY:
                ARouter.getInstance().build("/find/searchEssay").navigation();
                break;
            case JumpConstant.JUMP_RECHARGE:
                // Navigation happens only when noLoginToSelectLogin() returns false; the same
                // guard is used for coupon receipt and album type 1.
                if (!UserHelper.init().noLoginToSelectLogin()) {
                    ARouter.getInstance().build("/mine/account").navigation();
                }
                break;
            case JumpConstant.JUMP_APP_CUSTOMER:
                String url = text(json, "url", "path");
                // An empty url falls back to the fixed customer-service page, so unlike JUMP_H5
                // this code always opens a page.
                openWeb(TextUtils.isEmpty(url) ? CUSTOMER_URL : url, text(json, "jumpTitle", "title"));
                break;
            case JumpConstant.JUMP_APP_COUPON_EVENT:
                // The url is forwarded as is, possibly "", unlike openWeb, which drops empty urls.
                ARouter.getInstance().build("/find/couponEvent")
                        .withString("url", text(json, "url", "path"))
                        .navigation();
                break;
            case JumpConstant.JUMP_APP_NEW_COUPON_EVENT:
                if (!UserHelper.init().noLoginToSelectLogin()) {
                    ARouter.getInstance().build("/find/couponReceive")
                            .withString("couponId", text(json, "couponId", "appid"))
                            .navigation();
                }
                break;
            case JumpConstant.JUMP_APP_VIP_CENTER_EVENT:
                ARouter.getInstance().build("/find/vipCenter").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * albumType：1闯关地图（要登录），3专栏，其它专辑详情
     */
    private static void openAlbum(String id, int albumType) {
        // Any type other than 1 and 3 opens the plain album detail, including the default 0 used
        // when albumType is absent.
        if (albumType == 1) {
            if (!UserHelper.init().noLoginToSelectLogin()) {
                ARouter.getInstance().build("/gamification/clearanceMapAct").withString("id", id).navigation();
            }
        } else if (albumType == 3) {
            ARouter.getInstance().build("/find/column/detail").withString("album_token", id).navigation();
        } else {
            ARouter.getInstance().build("/find/album/detail").withString("album_token", id).navigation();
        }
    }

    /**
     * Shared by the web codes; it returns early on an empty url, so the web view is never opened
     * with one.
     */
    private static void openWeb(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build("/appcommon/webview")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    /**
     * 交给主页打开微信小程序；没有小程序id或页面时不处理
     */
    private static void openMiniProgram(String userName, String path) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(path)) {
            return;
        }
        MinProgramArguments arguments = new MinProgramArguments();
        arguments.setKey(MINI_PROGRAM_KEY);
        arguments.setUserName(userName);
        arguments.setUrl(path);
        // The key, the id and the page travel together in one event object posted on the event
        // bus.
        EventBus.getInstance().post(arguments);
    }

    /**
     * Never returns null: empty text and a parse error both yield an empty object, so callers can
     * read from it without checks.
     */
    private static JSONObject toJson(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    /**
     * 第一个非空的字段值（数字也转成文字），都没有时为""
     */
    private static String text(JSONObject json, String... keys) {
        for (String key : keys) {
            Object value = json.opt(key);
            if (value != null && value != JSONObject.NULL) {
                String s = String.valueOf(value);
                if (!TextUtils.isEmpty(s)) {
                    return s;
                }
            }
        }
        return "";
    }
}
