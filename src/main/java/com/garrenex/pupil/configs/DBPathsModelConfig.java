package com.garrenex.pupil.configs;

import com.garrenex.libsdk.events.OnEntryCall;
import com.garrenex.pupil.APPApplication;

/**
 * Supplies the folder that holds the app's databases.
 */
public class DBPathsModelConfig implements OnEntryCall {

    @Override
    public Object onEntryResult() {
        return APPApplication.getInstance().getApplicationContext().getDatabasePath("internal").getParentFile();
    }
}
