package com.garrenex.master.find.adapter.binder.classbinder;

/**
 * Tells the category list which left-hand tab was tapped.
 */
public interface onItemClickListener {
    void clickItem(int position);
}
