/*
 * Fills the injectable fields of a PageActivity from six providers. The providers are held
 * unresolved, and each injectMembers call asks every one of them for an instance again. The
 * view-model factory is set first through the base-activity injector, then the five fields
 * declared on PageActivity through the static helpers. The static helpers can also be called
 * directly with instances that are already resolved.
 */
package com.pelnonia.android.ui.detail.page;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;
import com.pelnonia.android.utils.imageprovider.FrescoImageProvider;
import com.pelnonia.android.utils.imageprovider.GlideRequestImageProvider;
import com.pelnonia.android.utils.imageprovider.PicassoImageProvider;
import com.pelnonia.android.utils.imageprovider.SubsamplingImageProvider;
import com.pelnonia.android.worker.WorkerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageActivity_MembersInjector implements MembersInjector<PageActivity> {
  /**
   * Resolved only inside injectMembers, so whatever this provider supplies at injection time is
   * what the activity receives.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FrescoImageProvider> frescoImageProvider;

  private final Provider<GlideRequestImageProvider> glideImageProvider;

  private final Provider<PicassoImageProvider> picassoProvider;

  private final Provider<SubsamplingImageProvider> subsamplingImageProvider;

  private final Provider<WorkerController> workerControllerProvider;

  public PageActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FrescoImageProvider> frescoImageProvider,
      Provider<GlideRequestImageProvider> glideImageProvider,
      Provider<PicassoImageProvider> picassoProvider,
      Provider<SubsamplingImageProvider> subsamplingImageProvider,
      Provider<WorkerController> workerControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.frescoImageProvider = frescoImageProvider;
    this.glideImageProvider = glideImageProvider;
    this.picassoProvider = picassoProvider;
    this.subsamplingImageProvider = subsamplingImageProvider;
    this.workerControllerProvider = workerControllerProvider;
  }

  /**
   * Static equivalent of the constructor; it keeps the six providers in the same order.
   */
  public static MembersInjector<PageActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FrescoImageProvider> frescoImageProvider,
      Provider<GlideRequestImageProvider> glideImageProvider,
      Provider<PicassoImageProvider> picassoProvider,
      Provider<SubsamplingImageProvider> subsamplingImageProvider,
      Provider<WorkerController> workerControllerProvider) {
    return new PageActivity_MembersInjector(viewModelFactoryProvider, frescoImageProvider, glideImageProvider, picassoProvider, subsamplingImageProvider, workerControllerProvider);
  }

  @Override
  public void injectMembers(PageActivity instance) {
    // The field inherited from the base activity is filled before the page-specific ones. The
    // order of the get() calls below is also the order in which the providers are resolved.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFrescoImageProvider(instance, frescoImageProvider.get());
    injectGlideImageProvider(instance, glideImageProvider.get());
    injectPicassoProvider(instance, picassoProvider.get());
    injectSubsamplingImageProvider(instance, subsamplingImageProvider.get());
    injectWorkerController(instance, workerControllerProvider.get());
  }

  /**
   * Assigns the field directly, so PageActivity's fields must not be private for this to compile
   * from the same package.
   */
  public static void injectFrescoImageProvider(PageActivity instance,
      FrescoImageProvider frescoImageProvider) {
    instance.frescoImageProvider = frescoImageProvider;
  }

  public static void injectGlideImageProvider(PageActivity instance,
      GlideRequestImageProvider glideImageProvider) {
    instance.glideImageProvider = glideImageProvider;
  }

  public static void injectPicassoProvider(PageActivity instance,
      PicassoImageProvider picassoProvider) {
    instance.picassoProvider = picassoProvider;
  }

  public static void injectSubsamplingImageProvider(PageActivity instance,
      SubsamplingImageProvider subsamplingImageProvider) {
    instance.subsamplingImageProvider = subsamplingImageProvider;
  }

  public static void injectWorkerController(PageActivity instance,
      WorkerController workerController) {
    instance.workerController = workerController;
  }
}
