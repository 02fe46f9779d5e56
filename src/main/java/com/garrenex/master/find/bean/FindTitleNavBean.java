/*
 * Wraps a single public list of FindTitleBean entries named list.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class FindTitleNavBean {
    public List<FindTitleBean> list;
}
