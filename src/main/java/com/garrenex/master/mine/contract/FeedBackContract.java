/*
 * P submits feedback text together with a list of picture strings. V offers dialog hooks, addPic
 * and delPic by list position for editing pictures, and success or failure callbacks.
 */
package com.garrenex.master.mine.contract;

import java.util.List;

public interface FeedBackContract {

    interface P {

        /**
         * 意见反馈
         */
        void feedback(String opinion, List<String> piclist);
    }

    interface V {

        void showDialog();

        void dismissDialog();

        void addPic();

        void delPic(int pos);

        void feedBackSuccess();

        void feedBackFail(int code, String msg);
    }
}
