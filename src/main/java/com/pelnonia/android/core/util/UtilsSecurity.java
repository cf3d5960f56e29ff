/*
 * Reads ANDROID_ID from secure settings as a device identifier; the suppression covers the
 * HardwareIds lint warning for that read.
 */
package com.pelnonia.android.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public class UtilsSecurity {

    @SuppressLint("HardwareIds")
    public static String getDeviceUnique(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
