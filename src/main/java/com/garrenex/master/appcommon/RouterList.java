/*
 * Holds route path strings that name destinations; each constant is a slash path whose first
 * segment is a group such as app, mine, find, play, login, live or gamification. Changing a value
 * alters what every reference to that constant points to, and constant names and paths do not
 * always match, so go by the string itself.
 */
package com.garrenex.master.appcommon;

/**
 * Only static final strings; nothing is computed and the class holds no state.
 */
public class RouterList {

    /**
     * Both entries here sit in the app group, separate from the main group used by NET_DIALOG.
     */
    public static final String SPLASH_ACT = "/app/splash";
    public static final String MAIN = "/app/main";
    public static final String FRAG_MINE = "/mine/mine";
    public static final String FRAG_BUYED = "/mine/buyed";
    /**
     * FRAG_VIP_CENTER lives under the find group, not mine, though it sits among mine routes.
     */
    public static final String FRAG_VIP_CENTER = "/find/vipCenter";
    public static final String GAME_MANUSCRIPT = "/gamification/manuscriptAct";
    public static final String PERSON_PROFILE = "/mine/personProfile";
    public static final String MINE_SETTING = "/mine/setting";
    public static final String MINE_MSG_PUSH_SETTING = "/mine/msgPushSetting";
    public static final String MINE_ABOUT_US = "/mine/aboutus";
    public static final String MINE_BINDING_ACCOUNT = "/mine/bindingAccount";
    public static final String MINE_EDIT_NICK = "/mine/editNick";
    /**
     * The path segment is spelled leanhistory, so a lookup must use this exact string, not a form
     * derived from the constant name.
     */
    public static final String FRAG_LEARN_HISTORY = "/mine/leanhistory";
    public static final String MINE_SHARE_FRIEND_NEW = "/mine/shareFriendNew";
    public static final String MINE_FEED_BACK = "/mine/feedBack";
    public static final String PLAY_LIST_MUSIC = "/play/playList";
    public static final String PLAY_MUSIC = "/play/playdetail";
    public static final String PLAY_NO_OPTION_VIDEO = "/play/playVideoNoOption";
    public static final String SEARCH_WIFI_DEVICE = "/play/searchWifiDevice";
    public static final String LOGIN_SELECT = "/login/loginselect";
    public static final String LOGIN_REGISTER = "/login/loginRegister";
    public static final String LOGIN_VERIFY = "/login/verify";
    public static final String LOGIN_SELECT_H5 = "/login/loginselecth5";
    /**
     * The three web view routes share the appcommon group and differ only in their last segment.
     */
    public static final String NATIVE_WEB_VIEW = "/appcommon/nativewebview";
    public static final String WEB_VIEW = "/appcommon/webview";
    public static final String ADVANCED_WEB_VIEW = "/appcommon/advancedWebView";

    public static final String EVALUATION_WEB_VIEW = "/find/evaluationWebView";
    public static final String FIND_FRAG = "/find/main";
    public static final String IMPROVE_ACT = "/find/improve";
    public static final String FULLPLAYVIDEOACT = "/play/fullPlayVideoAct";
    public static final String EXCHANGE_ACT = "/mine/exchange";

    public static final String FIND_SEARCH = "/find/search";
    public static final String FIND_ALBUM_LIST = "/find/albumList";
    /**
     * Album routes go three or four segments deep, such as /find/album/clock/detail, unlike the
     * two-segment paths around them.
     */
    public static final String FIND_ALBUM_DETAIL = "/find/album/detail";
    public static final String FIND_ALBUM_CLOCK_DETAIL = "/find/album/clock/detail";
    /**
     * FIND_CELEBRITY and its two siblings use celerity in the path; matching is on the string, so
     * the constant name plays no part.
     */
    public static final String FIND_CELEBRITY = "/find/celerity";
    public static final String FIND_CELEBRITY_SEARCH = "/find/celeritySearch";
    public static final String FIND_CELEBRITY_VIDEO = "/find/celerityVideo";
    public static final String CLASS_LIST_FRAG = "/find/classlist";
    public static final String FIND_PLAY_CLASS = "/find/playListClass";
    public static final String FIND_CLASS_SONG_LIST = "/find/classSongList";
    public static final String ASK_ACT = "/appcommon/askAct";
    public static final String STUDY_BAG = "/study/bag";
    /**
     * LIVE_LIST points to /live/room, while /live/list belongs to LIVE_GET further down.
     */
    public static final String LIVE_LIST = "/live/room";
    public static final String FIND_TOOLS_LIST = "/find/ToolsListAct";
    public static final String FIND_TOOLS_SEARCH = "/find/ToolsSearchAct";
    public static final String FIND_PRACTISE_WORD_WEBVIEW = "/find/PractiseWordWebViewAct";
    /**
     * NET_DIALOG uses a main group, apart from the app group that MAIN sits in.
     */
    public static final String NET_DIALOG = "/main/netdialog";
    public static final String ESSAYALLACT = "/find/EssayAllAct";
    public static final String FIND_PRACTISE_PINYIN = "/find/practisePinYin";
    public static final String GAME_ALBUM_PLAY = "/gamification/gameAlbumPlayAct";
    //发现模块
    public static final String FIND_GOODS_DETAIL = "/find/goodsDetail";
    public static final String FIND_GOODS_ADDRESS = "/find/goodsAddress";
    public static final String FIND_GOODS_BUYED = "/find/goodsBuyed";
    public static final String FIND_ADDRESS_AMEND = "/find/goodsAddressAmend";
    public static final String FIND_SHARE_BILL = "/find/shareBill";

    public static final String FIND_NEW_GIFT_ALBUM_H5 = "/find/newGiftAlbumH5";
    //游戏岛
    //爬山任务
    public static final String GAME_CLEARANCE_TASK_LIST = "/gamification/clearanceTaskListAct";
    /**
     * All the clearance routes share the gamification group and an Act suffix on the last segment.
     */
    public static final String GAME_CLEARANCE_STUDY = "/gamification/clearanceStudyAct";
    public static final String GAME_CLEARANCE_DOC = "/gamification/clearanceDocAct";
    public static final String GAME_CLEARANCE_MAP = "/gamification/clearanceMapAct";
    public static final String GAME_CLEARANCE_VIDEO = "/gamification/clearanceVideoPlayAct";
    public static final String GAME_CLEARANCE_DRILL = "/gamification/clearanceDrillAct";
    public static final String GAME_CLEARANCE_REPORT = "/gamification/clearanceReportAct";
    public static final String GAME_CLEARANCE_OBTAIN = "/gamification/clearanceObtainAct";
    public static final String GAME_CLEARANCE_SUCCESS = "/gamification/clearanceSuccessAct";
    /**
     * Account routes return to the mine group although they follow the gamification block.
     */
    public static final String MINE_ACCOUNT = "/mine/account";
    public static final String MINE_ACCOUNT_DETAIL_ACT = "/mine/accountDetailAct";

    public static final String FIND_COURSE_SERVICE_NO_BUY = "/find/courseServiceNoBuy";
    public static final String FIND_COURSE_SERVICE = "/find/courseService";
    public static final String FAMOUS_PHRASE_DETAIL = "/find/famousPhraseDetail";

    /**
     * The live group also holds this tutor route.
     */
    public static final String ONLINE_TWO_TUTOR = "/live/onlineTwoTutor";

    //下载管理
    public static final String MINE_DOWN = "/mine/downLoad";

    /**
     * SEARCH_ESSAY and SEARCH_ESSAY_SON are both under find; the child's segment is searchson.
     */
    public static final String SEARCH_ESSAY = "/find/searchEssay";

    public static final String SEARCH_ESSAY_SON = "/find/searchson";

    //语文课程跳转
    public static final String FIND_CHINESE_COURSE_OBJECTIVES = "/find/ChineseCourseObjectivesAct";//课程目标
    /**
     * Chinese course routes mix casing in the last segment, such as ChineseCourseObjectivesAct
     * beside chineseTest, so paths must be copied exactly.
     */
    public static final String FIND_CHINESE_TEST = "/find/chineseTest";//测评
    public static final String FIND_CHINESE_ROUTER_IMPROVE = "/find/chineseRouterImprove";//测评结果提升
    public static final String FIND_CHINESE_STRENGTHEN = "/find/chineseStrengthen";//强化训练
    public static final String FIND_CHINESE_POST_QUES = "/find/chinesepostques";//提交问卷
    public static final String FIND_CHINESE_WRITING = "/find/ChineseWritingAct";//语文练字
    public static final String CULTURE_COURSE_LIST_ACT = "/find/CultureCourseListAct";//国学课程列表
    /**
     * Source and file routes nest one level deeper, under /find/chinese/.
     */
    public static final String FIND_CHINESE_SOURCE = "/find/chinese/source";//入门课程素材
    public static final String FIND_CHINESE_FILE = "/find/chinese/file";//入门课程素材文件
    public static final String FIND_CHINESE_VIDEO_PLAY = "/find/chineseVideoPlay";//语文课程播放界面
    /**
     * MINE_COUPON_LIST is in mine, while the other two coupon routes are in find.
     */
    public static final String MINE_COUPON_LIST = "/mine/couponListAct";//我的优惠券列表
    public static final String FIND_COUPON_EVENT = "/find/couponEvent";//领取优惠券活动
    public static final String FIND_COUPON_RECEIVE = "/find/couponReceive";//优惠券领取结果页面

    /**
     * ONLINE_WEBVIEW_ACT is a mine route, apart from the appcommon web views.
     */
    public static final String ONLINE_WEBVIEW_ACT = "/mine/onlineWebViewAct";
    public static final String NEW_GIFT_PACK = "/find/newGiftPack";//新人礼包
    /**
     * LIVE_GET holds the /live/list path, not LIVE_LIST.
     */
    public static final String LIVE_GET = "/live/list";

    /**
     * Four segments deep, under the same /find/album prefix as the album detail routes.
     */
    public static final String ALBUM_COURSE_SEARCH = "/find/album/course/search";

}
