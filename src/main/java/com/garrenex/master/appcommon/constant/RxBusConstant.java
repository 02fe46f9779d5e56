/*
 * Lists the event names for play state, purchase, download, grade, settings, message, network and
 * recharge notifications.
 */
package com.garrenex.master.appcommon.constant;

/**
 * Values are camelCase and all distinct from each other; none of them equals any key in
 * AppEventBusConstant.
 */
public interface RxBusConstant {
    String NEED_CHANGE_PLAY_STATE = "needChangePlayStateIcon";//更换播放状态icon图标
    String NEED_REFRESH_PLAY_MUSIC_DATA = "needRefreshPlayMusicData";//修改播放音乐数据
    String MINE_ALREADY_BUY = "goToMineAlreadyBuyFrag";//转到我的已购买
    String ALL_DOWN_END = "allDownEnd";//全部下载结束
    String CHANGE_USER_GRADLE = "changeUserGradle";//改变用户年级
    String REFRESH_SETTING_DATA = "refreshSettingData";//刷新设置页业务
    String REFRESH_MESSAGE_DATA = "refreshMessageData";//刷新消息数据
    String NET_WORK_CHANGED = "netWorkChanged";//网络发生变化
    String REFRESH_CENTER_ALREADY_BUY = "refreshCenterAlreadyBuy";//刷新我的已购买教材
    String HIND_DOWN_LOAD_TAB_LAYOUT = "hindDownLoadTabLayout";//修改专辑课程详情下载、已购状态控制
    String USER_RECHARGE_SUCCESS = "userRechargeSuccess";//充值成功
    String USER_RECHARGE_FAIL = "userRechargeFail";//充值失败
}
