/*
 * Persists the chosen Environment as its name() in private SharedPreferences, reached through the
 * launcher's application context. Reads fall back to release, and writes are skipped when there is
 * no context.
 */
package com.garrenex.environment.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrenex.environment.enums.Environment;
import com.garrenex.libsdk.launchs.LauncherState;

/**
 * 当前访问环境,保存在SharedPreferences中,默认release
 */
public class EnvironmentUtils {

    private static final String PREFERENCES_NAME = "environment_config";

    private static final String ENVIRONMENT_KEY = "environment";

    public static Environment getEnvironment() {
        SharedPreferences preferences = getPreferences();
        String name = preferences == null ? null : preferences.getString(ENVIRONMENT_KEY, null);
        // Matches the stored name exactly and case-sensitively: "pre" gives pre, while "PRE", a
        // missing value or an unreadable store all give release.
        for (Environment environment : Environment.values()) {
            if (environment.name().equals(name)) {
                return environment;
            }
        }
        return Environment.release;
    }

    public static void setEnvironment(Environment environment) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null || environment == null) {
            return;
        }
        // apply() writes asynchronously, but the value is visible to the next getEnvironment at
        // once; a null environment is ignored.
        preferences.edit().putString(ENVIRONMENT_KEY, environment.name()).apply();
    }

    private static SharedPreferences getPreferences() {
        Context context = LauncherState.getApplicationContext();
        // Null when the launcher has no context yet, which both public methods treat as nothing
        // stored.
        return context == null ? null : context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
