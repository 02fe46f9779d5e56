/*
 * Holds one character with a nested ContentBean of its details, an int status read as a boolean,
 * and a practicing flag. status and practicing have setters.
 */
package com.garrenex.master.find.bean;

/**
 * One character to practise writing; status 1 once practised.
 */
public class PractiseWordBean {
    /**
     * word exists both here and in ContentBean. No shown code keeps the two equal.
     */
    private String word;
    private ContentBean content;
    /**
     * isStatus is true only when status is 1; any other int, such as 0 or 2, reads as false.
     * setStatus takes the raw int.
     */
    private int status;
    private boolean practicing;

    public String getWord() {
        return word;
    }

    public ContentBean getContent() {
        return content;
    }

    public boolean isStatus() {
        return status == 1;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isPracticing() {
        return practicing;
    }

    public void setPracticing(boolean practicing) {
        this.practicing = practicing;
    }

    public static class ContentBean {
        private String word;
        private String pinyin;
        private String structure;
        private String radical;
        private String audio;

        public String getWord() {
            return word;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getStructure() {
            return structure;
        }

        public String getRadical() {
            return radical;
        }

        public String getAudio() {
            return audio;
        }
    }
}
