/*
 * Public holder for a count and a style, both stored as Strings.
 */
package com.garrenex.master.find.bean;

public class CollectBean {

    public String num;
    public String style;
}
