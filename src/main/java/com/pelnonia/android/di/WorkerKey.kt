/*
 * Map key that files each ChildWorkerFactory provider under its BaseWorker class for
 * WorkerModuleFactory.
 */
package com.pelnonia.android.di

import com.pelnonia.android.worker.BaseWorker
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerKey(val value: KClass<out BaseWorker>)
