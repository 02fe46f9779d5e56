/*
 * Lazily created singleton that remembers, per logged-in user, which route token was last chosen
 * under a parent token, stored through LitePal as RouteBean rows. saveLearningChinese inserts or
 * updates the row keyed by user unique id and parent token, and getByParentToken reads it back
 * with the same key.
 */
package com.garrenex.master.find.utils;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.down.MyDownDBUtils;
import com.garrenex.master.appcommon.view.router.RouteBean;

import org.litepal.LitePal;

public class ChineseDBUtils {

    private static ChineseDBUtils instance;
    /**
     * Built once when the class loads, from the user id current at that moment; a later change of
     * user does not alter this value.
     */
    public static String CHINESE_STUDY_ID_KEY = UserHelper.init().getUniqueIndication()+"lastChineseCourseToken";

    public static ChineseDBUtils init() {
        if (instance == null) {
            synchronized (MyDownDBUtils.class) {
                if (instance == null) {
                    instance = new ChineseDBUtils();
                }
            }
        }
        return instance;
    }

    public boolean saveLearningChinese(String parentToken, RouteBean bean) {
        // Returns false without touching the database for a null bean, an empty parent token or a
        // logged-out user.
        if (bean == null || TextUtils.isEmpty(parentToken)) {
            return false;
        }
        if (!UserHelper.init().isLogin()) {
            return false;
        }
        String user_uique = UserHelper.init().getUniqueIndication();
        boolean updateState = false;
        // An existing row for this user and parent token is updated in place, so this method never
        // adds a second row for the pair; otherwise a new row is saved.
        RouteBean oldBean = LitePal.where("userUnique = ? and parentToken =? ", user_uique, parentToken).findFirst(RouteBean.class);
        if (oldBean == null) {
            oldBean = new RouteBean();
        } else {
            updateState = true;
        }
        oldBean.setToken(bean.getToken());
        oldBean.parentToken = parentToken;
        oldBean.userUnique = user_uique;
        if (updateState) {
            // LitePal's update returns the number of affected rows, so success means at least one
            // row changed.
            return oldBean.update(oldBean.id) > 0 ? true : false;
        }
        return oldBean.save();
    }

    public RouteBean getByParentToken(String parentToken){
        String user_uique = UserHelper.init().getUniqueIndication();
        return LitePal.where("userUnique = ? and parentToken =? ", user_uique, parentToken).findFirst(RouteBean.class);
    }
}
