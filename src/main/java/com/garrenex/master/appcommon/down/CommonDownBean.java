/*
 * Mutable holder for one download request: the tag that keys the OkDownload task, the URL and a
 * base file name, plus the state and local path that TTDownLoadManager.downLoad fills in as the
 * task runs.
 */
package com.garrenex.master.appcommon.down;

public class CommonDownBean {
    private String downTag;
    /**
     * 0-待下载（等待队列） 1-开始下载（正在下载） 3-下载错误 4-下载完成
     */
    private String downState;
    private String downFileName;
    private String downUrl;
    /**
     * downLoad sets this to folder plus file name before the task starts, so it is set even if the
     * download later fails.
     */
    private String local_path;

    public CommonDownBean() {
    }

    /**
     * Sets only the three inputs. downState and local_path stay null until downLoad runs.
     */
    public CommonDownBean(String downTag, String downFileName, String downUrl) {
        this.downTag = downTag;
        this.downFileName = downFileName;
        this.downUrl = downUrl;
    }

    public String getDownTag() {
        return downTag;
    }

    public void setDownTag(String downTag) {
        this.downTag = downTag;
    }

    public String getDownState() {
        return downState;
    }

    public void setDownState(String downState) {
        this.downState = downState;
    }

    public String getDownFileName() {
        return downFileName;
    }

    public void setDownFileName(String downFileName) {
        this.downFileName = downFileName;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }
}
