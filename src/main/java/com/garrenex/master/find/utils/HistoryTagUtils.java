/*
 * Lazily created singleton that stores search keywords per user in LitePal as SearchHistoryBean
 * rows. saveTag inserts a new keyword or refreshes the timestamp of an existing one. getTags lists
 * the current user's keywords ordered by time, and clearTag deletes all of them for that user.
 */
package com.garrenex.master.find.utils;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.down.MyDownDBUtils;
import com.garrenex.master.find.bean.SearchHistoryBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

import org.litepal.LitePal;

public class HistoryTagUtils {

    private static HistoryTagUtils historyTagUtils;

    public static HistoryTagUtils init() {
        if (historyTagUtils == null) {
            synchronized (MyDownDBUtils.class) {
                if (historyTagUtils == null) {
                    historyTagUtils = new HistoryTagUtils();
                }
            }
        }
        return historyTagUtils;
    }

    /**
     * 保存历史标签
     *
     * @param tag
     */
    public void saveTag(@NonNull String tag) {
        // Null or empty tags are ignored, so no blank history entries are written.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        String userUnique = UserHelper.init().getUniqueIndication();
        // Matching uses SQL LIKE on both user and keyword, so % and _ in the values act as
        // wildcards. A match has its time refreshed rather than a second row being added.
        SearchHistoryBean tagBean = LitePal.where("user_unique like ? and keyword like ?", userUnique, tag).findFirst(SearchHistoryBean.class);
        if (tagBean == null) {
            //保存搜索关键词
            tagBean = new SearchHistoryBean();
            tagBean.keyword = tag;
            tagBean.user_unique = userUnique;
            tagBean.time = System.currentTimeMillis();
            tagBean.save();
        } else {
            tagBean.time = System.currentTimeMillis();
            tagBean.update(tagBean.getId());
        }
    }

    /**
     * 获取历史标签
     *
     * @return
     */
    public List<SearchHistoryBean> getTags() {
        String userUnique = UserHelper.init().getUniqueIndication();
        // order("time") sorts ascending, so the oldest search comes first; callers wanting newest
        // first must reverse the list.
        List<SearchHistoryBean> tagBeans = LitePal.where("user_unique like ? ", userUnique).order("time").find(SearchHistoryBean.class);
        return tagBeans;
    }

    /**
     * 清空历史标签
     */
    public void clearTag() {
        String userUnique = UserHelper.init().getUniqueIndication();
        // Uses the same LIKE match on the user id as getTags, so it removes exactly the rows that
        // getTags would return.
        LitePal.deleteAll(SearchHistoryBean.class, "user_unique like ?", userUnique);
    }


}
