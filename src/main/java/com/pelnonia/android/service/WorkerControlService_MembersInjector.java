/*
 * Sets the workerController field of an existing WorkerControlService from a Provider kept since
 * construction. injectMembers reads the provider and hands the value to a static setter, which
 * other code can also call directly with a ready controller.
 */
package com.pelnonia.android.service;

import com.pelnonia.android.worker.WorkerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerControlService_MembersInjector implements MembersInjector<WorkerControlService> {
  private final Provider<WorkerController> workerControllerProvider;

  public WorkerControlService_MembersInjector(Provider<WorkerController> workerControllerProvider) {
    this.workerControllerProvider = workerControllerProvider;
  }

  public static MembersInjector<WorkerControlService> create(
      Provider<WorkerController> workerControllerProvider) {
    return new WorkerControlService_MembersInjector(workerControllerProvider);
  }

  @Override
  public void injectMembers(WorkerControlService instance) {
    // get() runs on every injection, so whether services share one controller depends on how the
    // provider is scoped.
    injectWorkerController(instance, workerControllerProvider.get());
  }

  public static void injectWorkerController(WorkerControlService instance,
      WorkerController workerController) {
    instance.workerController = workerController;
  }
}
