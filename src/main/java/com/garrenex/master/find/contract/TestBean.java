/*
 * Empty class with no fields or methods.
 */
package com.garrenex.master.find.contract;

public class TestBean {
}
