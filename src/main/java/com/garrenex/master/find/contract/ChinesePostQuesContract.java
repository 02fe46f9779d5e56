/*
 * Defines question posting: P.postQues takes a title, content and a list of picture URLs. V
 * handles the loading dialog, adding and deleting pictures, and the result.
 */
package com.garrenex.master.find.contract;

import com.garrenex.master.appcommon.https.HttpResult;

import java.util.List;

public interface ChinesePostQuesContract {
    public interface V{
        void showDialog();

        void dismissDialog();

        void onFail(int code, String msg);

        void onSuccess(HttpResult result);

        void addPic();

        void delPic(int position);
    }

    public interface P{
        void postQues(String title, String content, List<String> urls);
    }
}
