/*
 * P.getInfoData takes a string id. V receives a list of NewGiftPackBackBean on success, or only an
 * error code on failure.
 */
package com.garrenex.master.find.contract;

import com.garrenex.master.find.bean.NewGiftPackBackBean;

import java.util.List;

public interface NewGiftPackContract {
    public interface P{
        void getInfoData(String id);
    }

    public interface V{
        void getInfoSuccess(List<NewGiftPackBackBean> list);

        void getInfoFailure(int errCode);
    }
}
