/*
 * P requests recommend-friend information without parameters. V receives either the
 * RecommendFriendBean or an error code and message.
 */
package com.garrenex.master.mine.contract;

import com.garrenex.master.mine.bean.RecommendFriendBean;

public interface RecommendFriendContract {

    interface P {

        void getRecommendFriendInfo();

    }

    interface V {

        void getRecommendFriendSuccess(RecommendFriendBean bean);

        void getRecommendFriendFail(int code, String msg);

    }
}
