/*
 * Keeps loading practice words apart from recording a practised word. Loading takes one string
 * parameter, and recording takes a relation type, a relation id and the word. V gives each
 * operation its own success and failure callbacks.
 */
package com.garrenex.master.find.contract;

import com.garrenex.master.find.bean.PractisWordResultBean;

public interface PractiseWordContract {
    public interface P{
        void getPractiseWord(String params);

        /**
         * The outcome comes back through onRecordSuccess or onRecordFailure, separate from word
         * loading.
         */
        void recordPractiseWord(int relativeType, String relativeId, String word);
    }

    public interface V{
        void onGetWordSuccess(PractisWordResultBean bean);
        void onGetWordFailure(int errCode, Throwable throwable);
        void onRecordSuccess();
        void onRecordFailure(int errCode, Throwable throwable);

    }
}
