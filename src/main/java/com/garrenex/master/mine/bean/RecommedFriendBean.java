/*
 * Declares an empty public class with no fields or methods.
 */
package com.garrenex.master.mine.bean;

public class RecommedFriendBean {
}
