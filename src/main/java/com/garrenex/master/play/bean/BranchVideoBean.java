/*
 * Public-field holder for a question with an image resource id, cover, question audio and text,
 * and lists of video URLs, voice URLs and button texts.
 */
package com.garrenex.master.play.bean;

import java.util.List;

public class BranchVideoBean {
    public int imgRecourceId;
    public String coverUrl;
    public String voiceQuesUrl;
    public String quesText;
    public List<String> videoUrls;
    public List<String> voiceUrls;
    public List<String> btnTxts;
}
