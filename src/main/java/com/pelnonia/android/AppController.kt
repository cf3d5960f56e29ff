/*
 * Bootstraps the app process: MultiDex is installed when the base context attaches, the Dagger
 * graph is built on a lazily created RepositoryComponent, and onCreate then sets up crash
 * reporting, image loading, a size-limited Fresco disk cache, silenced logging and the worker
 * setup. Injected fields and the static instance are usable only once onCreate has reached them.
 */
package com.pelnonia.android

import android.content.Context
import androidx.multidex.MultiDex
import com.crashlytics.android.Crashlytics
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.pelnonia.android.di.AppComponent
import com.pelnonia.android.di.DaggerAppComponent
import com.pelnonia.android.di.WorkerModuleFactory
import com.pelnonia.android.utils.helpers.UtilsImageLoader
import com.pelnonia.android.worker.WorkerController
import com.pelnonia.repo.di.DaggerRepositoryComponent
import com.pelnonia.repo.di.RepositoryComponent
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.fabric.sdk.android.Fabric
import javax.inject.Inject

class AppController : DaggerApplication() {

    companion object {
        /**
         * Set in onCreate after prepareFabric; reading it before that throws because it is
         * lateinit.
         */
        lateinit var instance: AppController
            private set
    }

    lateinit var component: AppComponent
        private set

    /**
     * Lazy so applicationContext is read only when applicationInjector first needs it, after the
     * base context has been attached.
     */
    private val repositoryComponent: RepositoryComponent by lazy {
        DaggerRepositoryComponent.builder().context(applicationContext).build()
    }

    @Inject
    lateinit var myWorkerFactory: WorkerModuleFactory

    @Inject
    lateinit var workerController: WorkerController

    override fun onCreate() {
        // DaggerApplication builds the component through applicationInjector here and fills the
        // @Inject fields, so workerController and myWorkerFactory must not be touched before this
        // call.
        super.onCreate()
        initZenDesk()
        initFlipper()
        prepareFabric()
        instance = this
        UtilsImageLoader.init(this)
        prepareFresco()
        // Logging is disabled for all priorities and tags
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })

        workerController.initialize(this,myWorkerFactory)
    }

    private fun initZenDesk() {

    }

    private fun initFlipper() {

    }

    private fun prepareFresco() {

        // The limits are 104857600 bytes (100 MiB) normally, 10 MiB on low disk space and 5 MiB on
        // very low disk space, stored in a folder under the app cache directory.
        val diskCacheConfig = DiskCacheConfig.newBuilder(applicationContext)
            .setBaseDirectoryPath(applicationContext.cacheDir)
            .setBaseDirectoryName("ProjectFrescoFolder")
            .setMaxCacheSize(104857600.toLong())
            .setMaxCacheSizeOnLowDiskSpace(10485760.toLong())
            .setMaxCacheSizeOnVeryLowDiskSpace(5242880.toLong())
            .setVersion(1).build()
        val imagePipelineConfig =
            ImagePipelineConfig.newBuilder(applicationContext).setMainDiskCacheConfig(diskCacheConfig)
                .build()
        Fresco.initialize(applicationContext, imagePipelineConfig)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun getComponent(context: Context): AppComponent {
        // Throws ClassCastException if the context's application is not an AppController, and
        // fails if applicationInjector has not yet set component.
        return (context.applicationContext as AppController).component
    }

    override fun applicationInjector(): AndroidInjector<out AppController> {
        component = DaggerAppComponent.builder()
            .application(this)
            .setRepositoryComponent(repositoryComponent)
            .build()
        return component
    }


    private fun prepareFabric() {
        Fabric.with(Fabric.Builder(applicationContext).kits(Crashlytics()).build())
    }
}
