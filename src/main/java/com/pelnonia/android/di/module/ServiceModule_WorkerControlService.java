/*
 * Registers WorkerControlService with dagger.android. The module declares a subcomponent for that
 * service and binds the subcomponent's builder into the injector-factory map under the service's
 * class, which is the key the service's injection uses to find its factory.
 */
package com.pelnonia.android.di.module;

import android.app.Service;

import com.pelnonia.android.service.WorkerControlService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_WorkerControlService.WorkerControlServiceSubcomponent.class)
public abstract class ServiceModule_WorkerControlService {
    /**
     * Never instantiated; Dagger reads only the abstract binding.
     */
    private ServiceModule_WorkerControlService() {}

    @Binds
    @IntoMap
    @ServiceKey(WorkerControlService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            WorkerControlServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface WorkerControlServiceSubcomponent extends AndroidInjector<WorkerControlService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkerControlService> {}
    }
}
