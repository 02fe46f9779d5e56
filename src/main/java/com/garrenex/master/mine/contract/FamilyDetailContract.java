/*
 * P asks for one page of family member details by member token. V declares only a success callback
 * that takes a FamilyDetailBean, and no failure callback.
 */
package com.garrenex.master.mine.contract;

import com.garrenex.master.mine.bean.FamilyDetailBean;

public interface FamilyDetailContract {

    interface P {

        /**
         * 获取家庭成员详情
         */
        void getFamilyDetail(int page, String member_token);
    }

    interface V {

        void onSucess(FamilyDetailBean data);
    }
}
