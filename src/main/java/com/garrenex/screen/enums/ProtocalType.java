/*
 * Connection protocols; DeviceConnect maps SDK code 1 to lelink, 3 to dlna and any other code to
 * im.
 */
package com.garrenex.screen.enums;

public enum ProtocalType {

    lelink,

    dlna,

    im;
}
