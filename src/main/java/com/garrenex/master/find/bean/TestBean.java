/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.garrenex.master.find.bean;

public class TestBean {
}
