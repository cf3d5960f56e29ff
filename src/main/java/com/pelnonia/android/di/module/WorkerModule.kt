/*
 * Builds a map of ChildWorkerFactory bindings keyed by the worker class given in @WorkerKey, one
 * entry per worker type.
 */
package com.pelnonia.android.di.module

import com.pelnonia.android.di.ChildWorkerFactory
import com.pelnonia.android.di.WorkerKey
import com.pelnonia.android.worker.MangaDownloadWorker
import com.pelnonia.android.worker.NewChapterCheckWorker
import com.pelnonia.common.di.scope.AppScope

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WorkerModule {

    @AppScope
    @Binds
    @IntoMap
    @WorkerKey(MangaDownloadWorker::class)
    internal abstract fun MangaDownloadWorker(worker: MangaDownloadWorker.Factory): ChildWorkerFactory

    @AppScope
    @Binds
    @IntoMap
    @WorkerKey(NewChapterCheckWorker::class)
    internal abstract fun NewChapterCheckWorker(worker: NewChapterCheckWorker.Factory): ChildWorkerFactory
}
