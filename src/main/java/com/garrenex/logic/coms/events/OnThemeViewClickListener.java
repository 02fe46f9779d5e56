/*
 * Callback for clicks in a themed title view, reporting the view, its id, the clicked area and the
 * span tag.
 */
package com.garrenex.logic.coms.events;

import android.view.View;

import com.garrenex.logic.coms.widgets.themes.ActionType;

public interface OnThemeViewClickListener {

    /**
     * @param clickTag 点击的富文本片段，点击整个视图时为空串
     */
    void onThemeViewClick(View view, int id, ActionType actionType, String clickTag);
}
