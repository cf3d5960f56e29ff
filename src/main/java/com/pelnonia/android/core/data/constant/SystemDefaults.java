/*
 * Holds the cache directory name and a web timeout value of 120.
 */
package com.pelnonia.android.core.data.constant;

public class SystemDefaults {
    public static final String CACHE_DIR = "pelnonia_cache";
    public static final int WEB_TIMEOUT = 120;
}
