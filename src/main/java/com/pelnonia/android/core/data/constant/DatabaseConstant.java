/*
 * Holds the preferences title and the ACTIVE_ANDROID_VERSION number as shared constants.
 */
package com.pelnonia.android.core.data.constant;

public class DatabaseConstant {
    public static final String prefTitle = "PelnoNia";
    public static final int ACTIVE_ANDROID_VERSION = 3;
}
