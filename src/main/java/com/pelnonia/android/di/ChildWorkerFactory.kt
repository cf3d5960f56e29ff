/*
 * Builds one worker type from the context and parameters WorkManager supplies.
 */
package com.pelnonia.android.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
