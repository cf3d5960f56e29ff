/*
 * Builds WorkerModuleFactory instances for Dagger from a provider of the worker map, which pairs
 * each BaseWorker subclass with a provider of its ChildWorkerFactory. Instance calls go through
 * get, while the static create and newWorkerModuleFactory methods let other code build this
 * factory or a WorkerModuleFactory directly.
 */
package com.pelnonia.android.di;

import com.pelnonia.android.worker.BaseWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerModuleFactory_Factory implements Factory<WorkerModuleFactory> {
  /**
   * The map is held behind a provider, so it is fetched again on each get and is not captured once
   * when this factory is created.
   */
  private final Provider<Map<Class<? extends BaseWorker>, Provider<ChildWorkerFactory>>> workersProvider;

  public WorkerModuleFactory_Factory(
      Provider<Map<Class<? extends BaseWorker>, Provider<ChildWorkerFactory>>> workersProvider) {
    this.workersProvider = workersProvider;
  }

  @Override
  public WorkerModuleFactory get() {
    // Nothing here caches the result, so each get call returns a new WorkerModuleFactory.
    return provideInstance(workersProvider);
  }

  public static WorkerModuleFactory provideInstance(
      Provider<Map<Class<? extends BaseWorker>, Provider<ChildWorkerFactory>>> workersProvider) {
    // Any failure inside workersProvider.get propagates out of get, because no WorkerModuleFactory
    // is built unless the map is obtained.
    return new WorkerModuleFactory(workersProvider.get());
  }

  public static WorkerModuleFactory_Factory create(
      Provider<Map<Class<? extends BaseWorker>, Provider<ChildWorkerFactory>>> workersProvider) {
    return new WorkerModuleFactory_Factory(workersProvider);
  }

  /**
   * Takes an already-built map and skips the provider, so the caller decides where the map comes
   * from.
   */
  public static WorkerModuleFactory newWorkerModuleFactory(
      Map<Class<? extends BaseWorker>, Provider<ChildWorkerFactory>> workers) {
    return new WorkerModuleFactory(workers);
  }
}
