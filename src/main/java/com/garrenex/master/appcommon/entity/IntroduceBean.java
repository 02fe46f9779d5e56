/*
 * Serializable pair of a type string and its content string.
 */
package com.garrenex.master.appcommon.entity;

import java.io.Serializable;

public class IntroduceBean  implements Serializable {

    public String type;
    public String content;
}
