/*
 * Carries a grade switch either as a grade string alone or as grade id, volume mark and album
 * token; fields the chosen constructor skips stay null or 0.
 */
package com.garrenex.master.find.event;

public class SwitchChineseEvent {
    public String grade;
    public String albumeToken;
    public String volumeMark;
    public int gradeId;

    public SwitchChineseEvent(String grade) {
        this.grade = grade;
    }

    public SwitchChineseEvent(int gradeId, String volumeMark, String albumeToken) {
        this.gradeId = gradeId;
        this.volumeMark = volumeMark;
        this.albumeToken = albumeToken;
    }
}
