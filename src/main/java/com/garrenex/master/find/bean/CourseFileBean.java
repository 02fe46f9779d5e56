/*
 * Serializable holder for a course title and two link strings, one for a PDF and one for a manual.
 */
package com.garrenex.master.find.bean;

import java.io.Serializable;

public class CourseFileBean implements Serializable {

    private String courseTitle;
    /**
     * Unlike the cover getters elsewhere, this link is returned as stored, with no prefixing.
     */
    private String pdfUrl;
    private String manualUrl;

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getManualUrl() {
        return manualUrl;
    }

    public void setManualUrl(String manualUrl) {
        this.manualUrl = manualUrl;
    }
}
