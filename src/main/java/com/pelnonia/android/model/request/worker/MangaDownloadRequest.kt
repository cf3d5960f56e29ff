/*
 * Packs a task id and a cache flag into WorkManager input Data under the fixed keys TASK_ID and
 * USE_CACHE_PROPERTIES, for a worker to read.
 */
package com.pelnonia.android.model.request.worker

import androidx.work.Data

class MangaDownloadRequest(private val taskID: Int, private val useCacheProperties : Boolean) {

    fun build() : Data {
        val builder = Data.Builder()
        builder.putInt("TASK_ID", this.taskID)
        builder.putBoolean("USE_CACHE_PROPERTIES", useCacheProperties)

        return builder.build()
    }
}
