/*
 * Stand-in for com.balsikandar.crashreporter.CrashReporter (crash reporter library, not served):
 * keeps the application context given to initialize(); crash logging itself is not reproduced.
 */
package com.balsikandar.crashreporter;

import android.content.Context;

public class CrashReporter {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (applicationContext == null) throw new IllegalStateException("CrashReporter is not initialized");
        return applicationContext;
    }
}
