/*
 * Opens a web address in an activity that handles ACTION_VIEW, adding a scheme if none is given.
 */
package com.pelnonia.android.utils.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri

object UtilsUrl {

    fun openUrl(mContext: Context, url: String) {
        val betterUrl = if (!url.startsWith("http://") && !url.startsWith("https://"))
            "http://$url"
        else
            url

        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(betterUrl)))
    }
}
