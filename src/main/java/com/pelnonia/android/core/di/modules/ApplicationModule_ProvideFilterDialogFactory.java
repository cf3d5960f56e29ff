/*
 * Dagger factory for FilterDialog. get() delegates through provideInstance to
 * proxyProvideFilterDialog, which calls ApplicationModule.provideFilterDialog and throws
 * NullPointerException if the result is null.
 */
package com.pelnonia.android.core.di.modules;

import com.barisatalay.filterdialog.FilterDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFilterDialogFactory implements Factory<FilterDialog> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFilterDialogFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FilterDialog get() {
    return provideInstance(module);
  }

  public static FilterDialog provideInstance(ApplicationModule module) {
    return proxyProvideFilterDialog(module);
  }

  public static ApplicationModule_ProvideFilterDialogFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFilterDialogFactory(module);
  }

  public static FilterDialog proxyProvideFilterDialog(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFilterDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
