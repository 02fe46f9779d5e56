/*
 * Callback that receives the chosen position of a selection.
 */
package com.garrenex.master.play.interfaces;

public interface SelectListener {
    void onSelected(int position);
}
