/*
 * Declares an empty public class with no fields or methods.
 */
package com.garrenex.master.find.presenter;

public class TestBean {
}
