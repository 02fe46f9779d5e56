/*
 * Empty type with no fields or methods beyond those of Object.
 */
package com.garrenex.master.play.bean;

public class WifiDeviceBottomTipBean {
}
