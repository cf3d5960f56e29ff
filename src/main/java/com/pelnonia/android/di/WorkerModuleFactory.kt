package com.pelnonia.android.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.pelnonia.android.worker.BaseWorker
import javax.inject.Inject
import javax.inject.Provider

class WorkerModuleFactory @Inject constructor(
    // key is the worker class, value provides the factory that creates it
    val workers : MutableMap<Class<out BaseWorker>, Provider<ChildWorkerFactory>>
): WorkerFactory(){
    /**
     * Returns null if the name cannot be loaded or is not in the worker map, so
     * WorkManager falls back to its default worker creation.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) : ListenableWorker?{
        // Get a matching key from the worker map.
        val workerClass = try { Class.forName(workerClassName) } catch (e: ClassNotFoundException) { return null }
        val foundEntry = workers.entries.firstOrNull{ workerClass.isAssignableFrom(it.key) }
        // If found returns the factory from our worker map otherwise return null.
        return foundEntry?.value?.get()?.create(appContext, workerParameters)
    }
}
