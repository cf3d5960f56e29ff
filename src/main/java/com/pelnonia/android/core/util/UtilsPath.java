/*
 * Stores and reads the chosen download folder in the private preferences file "PelnoNia", and
 * builds relative paths for temporary chapter files.
 */
package com.pelnonia.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class UtilsPath {

    public static String getDefaultDownloadPath(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("PelnoNia", Context.MODE_PRIVATE);
        String path = prefs.getString("pref_download_filepath_key", "");
        // Guards against null so callers always get a string; an unset key yields the empty
        // default.
        if (path == null) path = "";
        return path;
    }

    public static void setDefaultDownloadPath(Context context, String path) {
        context.getSharedPreferences("PelnoNia", Context.MODE_PRIVATE).edit()
                .putString("pref_download_filepath_key", path)
                .apply();
    }

    /**
     * With separator "/", mangaName "One" and chapterName "Ch1" give "/TEMP/One/Ch1/", with both a
     * leading and a trailing separator.
     */
    public static String getTempChapterPath(String mangaName, String chapterName) {
        return File.separator + "TEMP" + File.separator + mangaName + File.separator + chapterName + File.separator;
    }
}
