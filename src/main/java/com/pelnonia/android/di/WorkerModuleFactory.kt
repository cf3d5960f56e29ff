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
     * Class.forName throws if the name cannot be loaded. Throwing instead of returning null means
     * WorkManager never falls back to its default worker creation.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) : ListenableWorker?{
        // Get a matching key from the worker map.
        val foundEntry = workers.entries.firstOrNull{ Class.forName(workerClassName).isAssignableFrom(it.key) }
        // If found returns the factory from our worker map otherwise throw exception.
        return foundEntry?.value?.get()?.create(appContext, workerParameters)
            ?: throw IllegalArgumentException("unknown worker class name: $workerClassName")
    }
}
