/*
 * Wraps one non-cancelable Dialog per instance. showLoading and hideLoading may be called
 * repeatedly, since each checks isShowing first.
 */
package com.pelnonia.android.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A modal spinner over the activity while data loads.
 */
class LoadingDialog(activity: Activity) {

    private val dialog = Dialog(activity).apply {
        setContentView(ProgressBar(activity))
        // Back presses and outside taps cannot close it; only hideLoading does.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showLoading() {
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
