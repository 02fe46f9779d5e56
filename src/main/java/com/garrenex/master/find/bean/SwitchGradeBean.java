/*
 * Two public fields: volume as a String and month as an int.
 */
package com.garrenex.master.find.bean;

public class SwitchGradeBean {
    public String volume;
    public int month;
}
