/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.garrenex.master.mine.bean;

public class TakeFamilyBean {
}
