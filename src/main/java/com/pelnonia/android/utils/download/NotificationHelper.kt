/*
 * Wraps one NotificationCompat.Builder whose settings accumulate across calls. A caller sets
 * fields and posts with update(id) or foreground(id); later calls change only what they touch
 * before the notification is posted again under the same id. The channel is created when the
 * helper is built, before any post, and on a Service the same builder feeds the foreground
 * notification.
 */
package com.pelnonia.android.utils.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import java.net.URL

/**
 * One notification built step by step; every setter returns the helper so calls chain, and
 * update(id) posts it.
 */
class NotificationHelper(private val context: Context) {

    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Uses the download icon until icon() replaces it. CHANNEL_ID ties every post to the channel
     * created in init.
     */
    private val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.stat_sys_download)

    init {
        // Channels exist from API 26 on; below that, the builder ignores the channel id.
        // IMPORTANCE_LOW shows notifications without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    fun group(key: String) = apply { builder.setGroup(key) }

    fun noActions() = apply { builder.clearActions() }

    fun cancelable() = apply { builder.setOngoing(false) }

    fun ongoing() = apply { builder.setOngoing(true) }

    fun autoCancel() = apply { builder.setAutoCancel(true) }

    /**
     * A zero max with determinate progress removes the bar. Because the builder keeps its state, a
     * finished download needs this call to drop its bar.
     */
    fun noProgress() = apply { builder.setProgress(0, 0, false) }

    fun indeterminate() = apply { builder.setProgress(0, 0, true) }

    /**
     * The builder takes max before progress, so progress(30, 120) draws a bar a quarter full.
     */
    fun progress(progress: Int, max: Int) = apply { builder.setProgress(max, progress, false) }

    fun title(title: String) = apply { builder.setContentTitle(title) }

    fun text(text: String) = apply { builder.setContentText(text) }

    fun text(textId: Int) = text(context.getString(textId))

    fun info(info: String?) = apply { builder.setSubText(info) }

    fun expandable(text: String?) = apply { builder.setStyle(NotificationCompat.BigTextStyle().bigText(text)) }

    fun icon(iconId: Int) = apply { builder.setSmallIcon(iconId) }

    /**
     * The picture at url as the large icon; a blank url or one that fails to load leaves none.
     * Fetched on the calling thread (the helpers run on worker threads).
     */
    fun image(url: String?) = apply { builder.setLargeIcon(if (url.isNullOrBlank()) null else loadBitmap(url)) }

    /**
     * FLAG_UPDATE_CURRENT lets a later call with the same requestCode replace the intent's extras.
     * FLAG_IMMUTABLE is required for apps targeting Android 12 or higher.
     */
    fun intentActivity(intent: Intent, requestCode: Int) = apply {
        builder.setContentIntent(
            PendingIntent.getActivity(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    fun actionCancel(intent: PendingIntent) = apply {
        builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, context.getString(android.R.string.cancel), intent)
    }

    /**
     * Posting with an id that is already shown replaces that notification.
     */
    fun update(id: Int) = apply { manager.notify(id, builder.build()) }

    fun dismiss(id: Int) = apply { manager.cancel(id) }

    /**
     * Makes a Service context a foreground service showing this notification; any other context
     * just posts it.
     */
    fun foreground(id: Int) = apply {
        if (context is Service) context.startForeground(id, builder.build()) else update(id)
    }

    fun stopForeground() = apply {
        // Passing false keeps the notification on screen after the service leaves the foreground.
        @Suppress("DEPRECATION")
        if (context is Service) context.stopForeground(false)
    }

    private fun loadBitmap(url: String): Bitmap? = try {
        URL(url).openConnection().run {
            // Ten-second limits keep a stalled image server from holding the worker. Any exception
            // gives a null icon, and decodeStream also returns null for data it cannot decode.
            connectTimeout = 10000
            readTimeout = 10000
            getInputStream().use { BitmapFactory.decodeStream(it) }
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val CHANNEL_ID = "download"
    }
}
