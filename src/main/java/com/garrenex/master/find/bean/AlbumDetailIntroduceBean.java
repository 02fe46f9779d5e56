/*
 * Carries an album introduction as a raw HTML string next to a list of IntroduceBean items, and is
 * Serializable.
 */
package com.garrenex.master.find.bean;

import com.garrenex.master.appcommon.entity.IntroduceBean;

import java.io.Serializable;
import java.util.List;

public class AlbumDetailIntroduceBean implements Serializable {
    public String htmlCode;
    public List<IntroduceBean> list;
}
