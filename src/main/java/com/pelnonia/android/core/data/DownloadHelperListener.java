/*
 * Reports a download's outcome: path, size and extension on success, or an error as text or a
 * string resource id.
 */
package com.pelnonia.android.core.data;

import androidx.annotation.StringRes;

public interface DownloadHelperListener {

    void onCompleted(String filePath, String size, String extension);

    void onError(String message);

    void onError(@StringRes int resourceId);
}
