/*
 * Static logging helpers that write each message to Logcat and, once Fabric is initialized, also
 * add it to the Crashlytics log so it accompanies crash reports.
 */
package com.pelnonia.android.core.util;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class UtilsLog {

    public static void e(String tag, String message) {
        if (Fabric.isInitialized()) Crashlytics.log(Log.ERROR, tag, message);
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        if (Fabric.isInitialized()) Crashlytics.log(Log.INFO, tag, message);
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        // Debug messages are recorded in Crashlytics at INFO priority, while Logcat still receives
        // them at debug level.
        if (Fabric.isInitialized()) Crashlytics.log(Log.INFO, tag, message);
        Log.d(tag, message);
    }
}
