/*
 * Base class of empty callbacks for an item click, a clicked index and three text values; a caller
 * overrides what it needs.
 */
package com.garrenex.master.common.tool.interfaze;

/**
 * 选择器等控件的通用回调，按需覆盖。
 */
public class CommonInterfaceHelper {

    public void clickCurrentItem() {
    }

    public void clickCurrentItem(int position) {
    }

    /** 省、市、区三级选择的结果 */
    public void deliveryStringValue(String provinceText, String cityText, String areaText) {
    }
}
