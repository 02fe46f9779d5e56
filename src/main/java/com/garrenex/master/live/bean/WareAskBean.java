/*
 * A question: its option strings, the answer string and a long time value.
 */
package com.garrenex.master.live.bean;

import java.util.List;

//提问
public class WareAskBean {
    public List <String> option;
    public String answer;
    public long time;

}
