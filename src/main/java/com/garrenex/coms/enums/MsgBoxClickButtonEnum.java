/*
 * Button keys; their names are the keys of the default message box buttons.
 */
package com.garrenex.coms.enums;

public enum MsgBoxClickButtonEnum {
    Confirm,
    Cancel
}
