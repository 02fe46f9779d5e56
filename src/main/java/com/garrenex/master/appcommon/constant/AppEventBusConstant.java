/*
 * Holds the string keys that name app-wide events, one constant per event such as a login success,
 * a page refresh or a purchase result, with the meaning of each given in its trailing note.
 * Senders and receivers only agree when both refer to the same constant, so use a key through its
 * name rather than retyping its value.
 */
package com.garrenex.master.appcommon.constant;

/**
 * Fields of an interface are implicitly public, static and final, so every key here is a
 * compile-time constant that callers inline; after changing a value, recompile everything that
 * reads it.
 */
public interface AppEventBusConstant {
    String checkVerifySuccess = "de949f985b3ca034";
    String USER_LOGIN_SUCCESS = "user_login_success";//用户登录成功
    String REFRESH_MINE_ALL = "refresh_mine_all";//刷新我的全部数据
    String REFRESH_MINE_OTHER = "refresh_mine_other";//刷新我的初始化加载完课程分类后的数据
    String REFRESH_ALBUM_OPEN_VIP = "refresh_album_open_vip";//开通课程后刷新专辑详情
    String REFRESH_PLAYER_DETAIL = "refresh_player_detail";//刷新播放器详情
    String REFRESH_CLASS_SONG_LIST = "refresh_class_song_list";//刷新班级歌曲列表
    String REFRESH_FRAG_BUYED = "refresh_frag_buyed";//刷新已购买选项卡课程
    String REFRESH_FRAG_HOME = "refresh_frag_home";//刷新首页课程
    String REFRESH_FRAG_LEARN_HISTORY = "refresh_frag_learn_history";//刷新学习历史选项卡课程
    String REFRESH_DAKA_STATE = "refresh_daka_state";//刷新打卡状态
    String REFRESH_COMMON_CLOCK_STATUS_START = "refresh_common_clock_status_start";//刷新通用打卡状态_开始
    String REFRESH_COMMON_CLOCK_STATUS_COMPLE = "refresh_common_clock_status_comple";//刷新通用打卡状态_结束
    String ACT_ALBUM_DETAIL = "act_album_detail";//专辑详情
    String REFRESH_ACT_ALBUM_DETAIL = "refresh_act_album_detail";//刷新专辑详情
    String ACT_NEWGIFTPKG = "act_newgiftpkg";//新人礼包购买
    String REFRESH_FIND_VIEWPAGER = "refresh_find_viewpager";//刷新发现页viewpager数据
    /**
     * From here on some values switch to camelCase, so a value can't be rebuilt from its
     * constant's name by lowercasing it.
     */
    String REFRESH_GOODS_ADDRESS = "refreshGoodsAddress";//刷新商品寄送地址
    String ALBUM_PATCH_ADDRESS = "albumPatchAddress";//专辑包地址
    String LOAD_MORE_FIND_TAB = "load_more_find_tab";//预加载更多发现选项卡
    String LOAD_MORE_FIND_TAB_FINISH = "load_more_find_tab";//预加载更多发现选项卡完成
    String TOGGLE_TO_XUE_YUAN = "toggleToXueYuan";//跳转到学员页
    String ACT_STUDY_BAG = "act_study_bag";//学习好礼
    String REFRESH_ACT_STUDY_BAG = "refresh_act_study_bag";//刷新学习好礼活动
    String ACC_PAY_SUCCESS = "accPaySuccess";//辅助购买成功
    String ACC_PAY_XUEBEI = "accPayXueBei";//辅助购买学呗
    String ACT_EVALUATION_WEB_VIEW = "act_evalution_web_view";//测评界面
    String ALBUM_LEARN_FREE = "learn_for_free";//专辑详情免费学习
    String BUY_CULTURE_REFRESS_ABLUM = "buy_culture_refress_ablum";//动态修改VIP有效期刷新专辑详情页
    String CLOSE_LEARN_GAINS = "close_learn_gains";//退出学习收益弹窗
    String UPDATE_MAIN = "update_main";//弹出更新弹窗
}
