/*
 * Holds the logged-in user's state across two stores. The login flag, tokens, user id and unique
 * indication live as AppDbHelper keys, while the profile is kept as a single UserInfo row in
 * LitePal. setToken writes the tokens and posts "user_login_success" on EventBus, but it does not
 * set the login flag; that is done separately through changeLoginState. The album clock classes
 * check isLogin and then use getUniqueIndication to scope their rows. clearCurrentUserInfo resets
 * the flag and removes the profile and token keys.
 */
package com.garrenex.master.appcommon.db;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.entity.UserInfo;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;

import org.litepal.LitePal;

public class UserHelper {

    private static UserHelper userHelper;

    public static UserHelper init(){
        if(userHelper==null){
            synchronized (UserHelper.class){
                if(userHelper==null){
                    userHelper = new UserHelper();
                }
            }
        }
        return userHelper;
    }

    /**
     * 是否登录
     *
     * @return
     */
    public boolean isLogin() {
        // Any exception while reading the flag is treated as logged out.
        try {
            return AppDbHelper.init().getBoolean("isLogin");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * This is the only method here that sets the flag that isLogin reads; setToken does not change
     * it.
     */
    public  void changeLoginState(boolean isLogins) {
        AppDbHelper.init().putBoolean("isLogin", isLogins);
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public UserInfo getUser() {
        // Only one profile row is expected, so the first row is taken as the current user.
        UserInfo userInfo = LitePal.findFirst(UserInfo.class);
        return userInfo;
    }

    /**
     * 设置用户信息
     *
     * @param userInfo
     */
    public void setUser(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Keeps a single profile row by overwriting the first existing row through its id, or
        // inserting when the table is empty.
        UserInfo recentUserInfo = LitePal.findFirst(UserInfo.class);
        if (recentUserInfo != null) {
            userInfo.update(recentUserInfo.getId());
        } else {
            userInfo.save();
        }
    }


    /**
     * This value is the userUnique column that the album clock tables filter on.
     */
    public String getUniqueIndication() {
        String uu_id = AppDbHelper.init().getString("userUniqueIndication");
        return uu_id;
    }



    /**
     * 用户接口令牌
     *
     * @return
     */
    public String getUserToken() {
        return AppDbHelper.init().getString("client_token");
    }


    public String getRefreshToken() {
        return AppDbHelper.init().getString("refresh_token");
    }

    public long getRefreshTokenExpTime() {
        return AppDbHelper.init().getLong("refresh_token_expTime");
    }

    public String getGoToken() {
        return AppDbHelper.init().getString("go_token");
    }


    /**
     * 清空当前用户信息
     */
    public void clearCurrentUserInfo() {
        // The UserInfo row read by getUser lives in LitePal and is removed here together with the
        // AppDbHelper keys.
        changeLoginState(false);
        LitePal.deleteAll(UserInfo.class);
        AppDbHelper.init().del("user_info");
        AppDbHelper.init().del("client_token");
        AppDbHelper.init().del("refresh_token");
        AppDbHelper.init().del("refresh_token_expTime");
        AppDbHelper.init().del("go_token");
        AppDbHelper.init().del("user_id");
        AppDbHelper.init().del("userUniqueIndication");
    }



    /**
     * 设置用户id
     */
    public void setUserId(String userId){
        AppDbHelper.init().put("user_id", userId);
    }

    /**
     * 获取用户id
     */
    public  String getUserId(){
        return AppDbHelper.init().getString("user_id");
    }

    /**
     * 保存 go_token 及登录令牌
     * @param access_token
     * @param userUniqueIndication
     * @param go_token
     * @param refresh_token
     * @param exp
     */
    public void setToken(String access_token, String userUniqueIndication, String go_token, String refresh_token, long exp) {
        // Stores go_token first and then delegates the remaining tokens to the four-argument
        // overload.
        AppDbHelper.init().put("go_token", go_token);
        setToken(access_token,userUniqueIndication,refresh_token,exp);
    }

    public void setToken(String access_token, String userUniqueIndication, String refresh_token,long exp) {
        AppDbHelper.init().put("client_token", access_token);
        AppDbHelper.init().put("refresh_token", refresh_token);
        AppDbHelper.init().putLong("refresh_token_expTime", exp);
        AppDbHelper.init().put("userUniqueIndication", userUniqueIndication);
        // The login event is posted only when both the access token and the unique indication are
        // non-empty; otherwise the values are still stored but nothing is announced.
        if(!TextUtils.isEmpty(access_token)&&!TextUtils.isEmpty(userUniqueIndication))
            EventBus.getInstance().post("user_login_success");
    }

    /**
     * Returns true after starting navigation to the login selection route, so callers can stop
     * their own action.
     */
    public boolean noLoginToSelectLogin() {
        if (!isLogin()) {
            ARouter.getInstance().build("/login/loginselect").navigation();
            return true;
        }
        return false;
    }

    /**
     * Goes through the singleton to clear the data and then posts "refresh_mine_all", presumably
     * so that screens showing user data can refresh.
     */
    public void cleanUserInfo() {
        UserHelper.init().clearCurrentUserInfo();
        EventBus.getInstance().post("refresh_mine_all");
    }
}
