/*
 * Callback that receives the date the user confirmed, as a DateSelectedItem.
 */
package com.garrenex.coms.options.events;

import com.garrenex.coms.options.beans.DateSelectedItem;

public interface OnDateOptionsChangeListener {

    /**
     * 确认选择的日期
     */
    void onDateOptionChange(DateSelectedItem item);
}
