/*
 * Holds one provider for each of AppController's two injected fields. When injectMembers runs, it
 * pulls a value from each provider and stores it straight into the field. create is the factory
 * entry point. The two static inject methods let a caller set one field from a value it already
 * has, without a provider.
 */
package com.pelnonia.android;

import com.pelnonia.android.di.WorkerModuleFactory;
import com.pelnonia.android.worker.WorkerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AppController's own injected fields, workerController and myWorkerFactory, by writing them
 * directly; DaggerApplication's injectors set the inherited ones.
 */
public final class AppController_MembersInjector implements MembersInjector<AppController> {
  /**
   * Asked for a value once per injectMembers call.
   */
  private final Provider<WorkerController> workerControllerProvider;

  private final Provider<WorkerModuleFactory> myWorkerFactoryProvider;

  public AppController_MembersInjector(Provider<WorkerController> workerControllerProvider,
      Provider<WorkerModuleFactory> myWorkerFactoryProvider) {
    this.workerControllerProvider = workerControllerProvider;
    this.myWorkerFactoryProvider = myWorkerFactoryProvider;
  }

  public static MembersInjector<AppController> create(
      Provider<WorkerController> workerControllerProvider,
      Provider<WorkerModuleFactory> myWorkerFactoryProvider) {
    return new AppController_MembersInjector(workerControllerProvider, myWorkerFactoryProvider);
  }

  @Override
  public void injectMembers(AppController instance) {
    // workerController is written before myWorkerFactory, and each get() runs just before its own
    // write, so a provider that throws leaves the later field unset.
    injectWorkerController(instance, workerControllerProvider.get());
    injectMyWorkerFactory(instance, myWorkerFactoryProvider.get());
  }

  public static void injectWorkerController(AppController instance,
      WorkerController workerController) {
    // Plain field write, so the field must be visible from this package, and a second injection
    // overwrites the first value.
    instance.workerController = workerController;
  }

  public static void injectMyWorkerFactory(AppController instance,
      WorkerModuleFactory myWorkerFactory) {
    instance.myWorkerFactory = myWorkerFactory;
  }
}
