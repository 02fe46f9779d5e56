/*
 * Serializable holder of string fields for an album token, a course token and name, and the study
 * and total durations, plus a toString that prints each field.
 */
package com.garrenex.master.play.music;

import java.io.Serializable;

public class BuryingPoitBean implements Serializable {
    public String albumToken;
    public String courseToken;
    public String courseName;
    public String currentStudyTime;
    /**
     * 是否是素养课
     */
    public String isSuYangKe;
    public String totalDuration;

    @Override
    public String toString() {
        // Prints every field as name='value', so a null field appears as 'null' rather than
        // throwing.
        return "BuryingPoitBean{" +
                "albumToken='" + albumToken + '\'' +
                ", courseToken='" + courseToken + '\'' +
                ", courseName='" + courseName + '\'' +
                ", currentStudyTime='" + currentStudyTime + '\'' +
                ", isSuYangKe='" + isSuYangKe + '\'' +
                ", totalDuration='" + totalDuration + '\'' +
                '}';
    }
}
