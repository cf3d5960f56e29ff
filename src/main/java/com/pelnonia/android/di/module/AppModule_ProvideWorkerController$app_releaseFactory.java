/*
 * Supplies WorkerController by resolving the Application from applicationProvider and passing it
 * to AppModule's provideWorkerController$app_release. get() runs provideInstance, which does the
 * lookup and forwards to the proxy. The proxy turns a null result into an exception. create and
 * the constructor only store the module and provider.
 */
package com.pelnonia.android.di.module;

import android.app.Application;

import com.pelnonia.android.worker.WorkerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkerController$app_releaseFactory implements Factory<WorkerController> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideWorkerController$app_releaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkerController get() {
    // Each call resolves the Application again and asks the module anew; this factory keeps no
    // instance.
    return provideInstance(module, applicationProvider);
  }

  public static WorkerController provideInstance(
      AppModule module, Provider<Application> applicationProvider) {
    return proxyProvideWorkerController$app_release(module, applicationProvider.get());
  }

  public static AppModule_ProvideWorkerController$app_releaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideWorkerController$app_releaseFactory(module, applicationProvider);
  }

  public static WorkerController proxyProvideWorkerController$app_release(
      AppModule instance, Application application) {
    // A null result leads to a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideWorkerController$app_release(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
