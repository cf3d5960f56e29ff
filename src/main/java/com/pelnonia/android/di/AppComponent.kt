/*
 * Defines the root Dagger component that injects AppController and gathers the view model, use
 * case, worker, service, activity and fragment bindings, taking repository bindings from a
 * separately built RepositoryComponent. Its builder needs both the application and that component
 * before build(), as applicationInjector supplies them.
 */
package com.pelnonia.android.di

import android.app.Application
import com.pelnonia.android.AppController
import com.pelnonia.android.di.module.AppModule
import com.pelnonia.android.di.module.ServiceModule
import com.pelnonia.android.di.module.UseCaseModule
import com.pelnonia.android.di.module.ViewModelModule
import com.pelnonia.android.di.module.WorkerModule
import com.pelnonia.common.di.scope.AppScope
import com.pelnonia.repo.di.RepositoryComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

@AppScope
@Component(
    modules = [AndroidInjectionModule::class, ViewModelModule::class, AppModule::class, ActivityBuilder::class, FragmentBuilder::class, UseCaseModule::class,WorkerModule::class,ServiceModule::class],
    dependencies = [RepositoryComponent::class]
)
interface AppComponent : AndroidInjector<AppController> {
    override fun inject(app: AppController)
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(app: Application): Builder
        // As a component dependency, only the provision methods it exposes are visible to this
        // graph.
        fun setRepositoryComponent(repositoryComponent: RepositoryComponent): Builder
        fun build(): AppComponent
    }
}
