/*
 * P covers book info, chapter details, the translation switch and the reading-time upload. Only
 * the first two have callbacks on V, which receives the inner BookInfoBean rather than the whole
 * result bean.
 */
package com.garrenex.master.find.contract;

import com.garrenex.master.find.bean.BookInfoResultBean;
import com.garrenex.master.find.bean.ChapterDetailBean;

public interface ClassicsDetailContract {
    public interface P{
        void getBookInfo(String bookId);

        void getChapterInfo(String chapterId);

        void setTraslationSwitch(int state);

        void uploadBookFinishTime(String chapter_token, String time);
    }

    public interface V{
        void onInfoSuccess(BookInfoResultBean.BookInfoBean info);

        void onChapterCommentSuccess(ChapterDetailBean info);
    }
}
