/*
 * Has dagger.android generate an injector for WorkerControlService, so the service can receive its
 * dependencies.
 */
package com.pelnonia.android.di.module

import com.pelnonia.android.service.WorkerControlService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract fun WorkerControlService(): WorkerControlService
}
