/*
 * Callback receiving the text of the clicked span in an IconView.
 */
package com.garrenex.logic.coms.widgets.icons;

public interface OnIconViewClickListener {

    /**
     * 点击了IconView中可点击的一段文字
     */
    void onIconViewClick(String content);
}
