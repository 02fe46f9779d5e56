/*
 * Gives empty bodies for all three TextWatcher callbacks, so a subclass overrides only the ones it
 * needs.
 */
package com.garrenex.master.appcommon.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher只需实现afterTextChanged；子类可调用super.afterTextChanged
 */
public abstract class TextWatcherHelper implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Does nothing, so calling super from an override has no effect.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
