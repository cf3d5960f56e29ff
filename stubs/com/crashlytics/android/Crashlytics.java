// Stand-in for Crashlytics (com.crashlytics.android), a crash-reporting kit no registry serves:
// log() writes to Logcat instead of a crash report. Nothing is sent anywhere.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    public static void log(int priority, String tag, String message) {
        Log.i(tag, message);
    }
}
