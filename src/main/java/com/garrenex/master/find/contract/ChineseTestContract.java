/*
 * P.getChineseQuestion takes a token. V then receives either a ChineseQuestionResultBean or an
 * error code together with its Throwable.
 */
package com.garrenex.master.find.contract;

import com.garrenex.master.find.bean.ChineseQuestionResultBean;

public interface ChineseTestContract {
    public interface P{
        void getChineseQuestion(String token);
    }

    public interface V{
        void onGetQuestionSuccess(ChineseQuestionResultBean info);
        void onGetQuestionFailure(int errCode, Throwable throwable);
    }

}
