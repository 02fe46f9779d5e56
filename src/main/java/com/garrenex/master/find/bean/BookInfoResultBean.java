/*
 * Wraps book information in two nested levels: the result holds one BookInfoBean, and that holds
 * the book's name, author and cover, three flags, and a list of ChapterBean entries. Fields are
 * private and reached only through getter/setter pairs named after the snake_case keys. Nothing is
 * validated or defaulted, so unset objects stay null and unset flags stay false.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class BookInfoResultBean {

    /**
     * Null until set or filled, so readers of getBook_info must check it before reaching nested
     * fields.
     */
    private BookInfoBean book_info;

    public BookInfoBean getBook_info() {
        return book_info;
    }

    public void setBook_info(BookInfoBean book_info) {
        this.book_info = book_info;
    }

    public static class BookInfoBean {

        private String book_name;
        private String book_author;
        private String book_cover;
        /**
         * The getter returns this same list instance, so edits made through it change the bean; it
         * is null when no chapters were set.
         */
        private List<ChapterBean> chapter;

        /**
         * The three primitive flags default to false when never set.
         */
        private boolean is_first;
        private boolean has_tran;
        private boolean is_start;

        public String getBook_name() {
            return book_name;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public String getBook_author() {
            return book_author;
        }

        public void setBook_author(String book_author) {
            this.book_author = book_author;
        }

        public String getBook_cover() {
            return book_cover;
        }

        public void setBook_cover(String book_cover) {
            this.book_cover = book_cover;
        }

        /**
         * The accessor name applies the JavaBeans is-prefix to the field is_first, hence the
         * doubled Is; the other flags follow the same pattern.
         */
        public boolean isIs_first() {
            return is_first;
        }

        public void setIs_first(boolean is_first) {
            this.is_first = is_first;
        }

        public boolean isHas_tran() {
            return has_tran;
        }

        public void setHas_tran(boolean has_tran) {
            this.has_tran = has_tran;
        }

        public boolean isIs_start() {
            return is_start;
        }

        public void setIs_start(boolean is_start) {
            this.is_start = is_start;
        }

        public List<ChapterBean> getChapter() {
            return chapter;
        }

        public void setChapter(List<ChapterBean> chapter) {
            this.chapter = chapter;
        }

        /**
         * One chapter entry: a token that identifies it, a title, and chapter_read, which defaults
         * to false.
         */
        public static class ChapterBean {
            private String chapter_token;
            private String chapter_title;
            private boolean chapter_read;

            public String getChapter_token() {
                return chapter_token;
            }

            public void setChapter_token(String chapter_token) {
                this.chapter_token = chapter_token;
            }

            public String getChapter_title() {
                return chapter_title;
            }

            public void setChapter_title(String chapter_title) {
                this.chapter_title = chapter_title;
            }

            public boolean isChapter_read() {
                return chapter_read;
            }

            public void setChapter_read(boolean chapter_read) {
                this.chapter_read = chapter_read;
            }
        }
    }
}
