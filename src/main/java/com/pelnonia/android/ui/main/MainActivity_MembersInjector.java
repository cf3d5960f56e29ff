/*
 * Fills two fields of a MainActivity after construction. The view-model factory is set through the
 * base-activity injector, and the WorkerController is assigned directly. Both providers are stored
 * by create or the constructor and are asked again on every injectMembers call.
 */
package com.pelnonia.android.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;
import com.pelnonia.android.worker.WorkerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WorkerController> workerControllerProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WorkerController> workerControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.workerControllerProvider = workerControllerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WorkerController> workerControllerProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, workerControllerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The factory is set before the controller. Each get happens once per injection, so whether
    // activities share instances depends on what the providers return.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWorkerController(instance, workerControllerProvider.get());
  }

  /**
   * Static, so the controller can be set on its own. It writes the field directly, which works
   * because the activity is in the same package.
   */
  public static void injectWorkerController(MainActivity instance,
      WorkerController workerController) {
    instance.workerController = workerController;
  }
}
