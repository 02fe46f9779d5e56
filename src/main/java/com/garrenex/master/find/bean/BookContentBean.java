package com.garrenex.master.find.bean;

/**
 * Body of a classic book chapter request; no member is read.
 */
public class BookContentBean {

}
