/*
 * Reads and writes app settings in SharedPreferences: the auth token, the download folder, a page
 * download flag, a lazy page count and a favorite notification flag, plus any object stored as
 * Gson JSON under a caller key. Every setter uses apply(), which updates the in-memory values at
 * once and writes to disk in the background, so a read right after a set sees the new value.
 * Getters return fixed defaults when a key has never been written.
 */
package com.pelnonia.repo.datasource

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import java.io.File

import javax.inject.Inject

class SharedPrefDataSource @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {

    companion object {
        private const val PREF_KEY_TOKEN = "PREF_KEY_TOKEN"
        private const val PREF_DOWNLOAD_FILEPATH_KEY = "PREF_DOWNLOAD_FILEPATH_KEY"
        private const val PREF_PAGE_DOWNLOAD = "PREF_PAGE_DOWNLOAD"
        private const val PREF_LAZY_PAGE_COUNT = "PREF_LAZY_PAGE_COUNT"
        private const val PREF_FAVORITE_NOTIFICATION = "PREF_FAVORITE_NOTIFICATION"
    }

    /**
     * A missing or null stored value reads back as an empty string, so callers never get null.
     */
    var tokenData: String
        get() = sharedPreferences.getString(PREF_KEY_TOKEN, "") ?: ""
        set(value) = sharedPreferences.edit().putString(PREF_KEY_TOKEN, value).apply()

    /**
     * Gson turns a null data into the text null, which is still stored under the key.
     */
    fun saveObject(data: Any?, key: String?) {
        sharedPreferences.edit().putString(key, gson.toJson(data)).apply()
    }

    /**
     * With no saved path, falls back to a DownloadedImages folder under the app-private directory
     * from getDir, which creates that directory but not the subfolder.
     */
    var defaultDownloadPath: String
        get() = sharedPreferences.getString(PREF_DOWNLOAD_FILEPATH_KEY, null) ?: "${context.getDir("filesdir", Context.MODE_PRIVATE)}${File.separator}DownloadedImages${File.separator}"
        set(newPath) = sharedPreferences.edit().putString(PREF_DOWNLOAD_FILEPATH_KEY, newPath).apply()

    var pageDownload: Boolean
        get() = sharedPreferences.getBoolean(PREF_PAGE_DOWNLOAD, false)
        set(value) = sharedPreferences.edit().putBoolean(PREF_PAGE_DOWNLOAD, value).apply()

    /**
     * Reads as 3 until a count is saved.
     */
    var pageLazyCount: Int
        get() = sharedPreferences.getInt(PREF_LAZY_PAGE_COUNT, 3)
        set(lazyCount) = sharedPreferences.edit().putInt(PREF_LAZY_PAGE_COUNT, lazyCount).apply()

    var favoriteNotification: Boolean
        get() = sharedPreferences.getBoolean(PREF_FAVORITE_NOTIFICATION, false)
        set(value) = sharedPreferences.edit().putBoolean(PREF_FAVORITE_NOTIFICATION, value).apply()

    /**
     * Uses the same key as defaultDownloadPath, so once a path is saved both return it; only the
     * unset fallback differs, project_cache instead of DownloadedImages.
     */
    fun getTempDownloadPath(): String {
        return sharedPreferences.getString(PREF_DOWNLOAD_FILEPATH_KEY, null) ?: "${context.getDir("filesdir", Context.MODE_PRIVATE)}${File.separator}project_cache${File.separator}"
    }

}
