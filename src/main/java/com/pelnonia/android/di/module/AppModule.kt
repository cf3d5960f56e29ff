/*
 * Supplies application-wide singletons: the Application exposed as Context, four image providers
 * for the Fresco, Picasso and Glide paths, the Picasso and Glide request objects they wrap, and a
 * WorkerController. Every provider carries @AppScope, so each is built once per scoped component
 * and then shared. All image providers receive the same download path string built from
 * DownloadRepository, so they agree on where saved images live.
 */
package com.pelnonia.android.di.module

import android.app.Application
import android.content.Context

import com.pelnonia.android.utils.imageprovider.FrescoImageProvider
import com.pelnonia.android.utils.imageprovider.GlideRequestImageProvider
import com.pelnonia.android.utils.imageprovider.PicassoImageProvider
import com.pelnonia.android.utils.imageprovider.SubsamplingImageProvider
import com.pelnonia.android.worker.WorkerController
import com.pelnonia.common.di.scope.AppScope
import com.pelnonia.repo.repository.download.DownloadRepository
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

@Module
class AppModule {

    /**
     * Context requests resolve to the Application itself, so anything asking for a Context from
     * this graph gets the application-lifetime one.
     */
    @AppScope
    @Provides
    fun provideContext(appController: Application): Context {
        return appController
    }

    @AppScope
    @Provides
    @JvmName("provideFrescoImageProvider\$app_release") internal fun provideFrescoImageProvider(context: Context, downloadRepository: DownloadRepository): FrescoImageProvider {
        // Joins the default and temporary paths with "--". For example, "/a" and "/b" give
        // "/a--/b". The other image providers repeat this expression, so all of them hold the same
        // string.
        val downloadPath = downloadRepository.getDefaultDownloadPath() + "--" + downloadRepository.getTempDownloadPath()
        return FrescoImageProvider(context, downloadPath)
    }

    @AppScope
    @Provides
    @JvmName("providePicasso\$app_release") internal fun providePicasso(): Picasso {
        // Picasso.get() returns the library's global instance, so this binding and any direct
        // Picasso.get() call share one object.
        return Picasso.get()
    }

    @AppScope
    @Provides
    @JvmName("providePicassoProvider\$app_release") internal fun providePicassoProvider(picasso: Picasso, downloadRepository: DownloadRepository): PicassoImageProvider {
        val downloadPath = downloadRepository.getDefaultDownloadPath() + "--" + downloadRepository.getTempDownloadPath()
        return PicassoImageProvider(picasso, downloadPath)
    }

    @AppScope
    @Provides
    @JvmName("provideGlideImageProvider\$app_release") internal fun provideGlideImageProvider(glideRequest: GlideRequests, downloadRepository: DownloadRepository, context: Context): GlideRequestImageProvider {
        val downloadPath = downloadRepository.getDefaultDownloadPath() + "--" + downloadRepository.getTempDownloadPath()
        return GlideRequestImageProvider(glideRequest, downloadPath, context)
    }

    @AppScope
    @Provides
    @JvmName("provideSubsamplingImageProvider\$app_release") internal fun provideSubsamplingImageProvider(glideRequest: GlideRequests, downloadRepository: DownloadRepository, context: Context): SubsamplingImageProvider {
        val downloadPath = downloadRepository.getDefaultDownloadPath() + "--" + downloadRepository.getTempDownloadPath()
        return SubsamplingImageProvider(glideRequest, downloadPath, context)
    }

    @AppScope
    @Provides
    @JvmName("provideWorkerController\$app_release") internal fun provideWorkerController(application: Application): WorkerController {
        // The worker controller receives the application context rather than the Application
        // object itself.
        return WorkerController(application.applicationContext)
    }

    @AppScope
    @Provides
    @JvmName("provideGlide\$app_release") internal fun provideGlide(context: Context): GlideRequests {
        // GlideApp is the entry point that Glide generates from the AppGlideModule. Passing the
        // application-level Context ties these requests to the application lifetime rather than to
        // an Activity.
        return GlideApp.with(context)
    }
}
