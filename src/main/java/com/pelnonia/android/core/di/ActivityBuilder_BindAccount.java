/*
 * Declares the injector for AccountActivity: a subcomponent with AccountModule, whose builder is
 * stored under AccountActivity.class in the activity injector-factory map so dagger.android can
 * find it when that activity is injected.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.account.AccountActivity;
import com.pelnonia.android.ui.activity.account.AccountModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindAccount.AccountActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindAccount {
  /**
   * The private constructor stops instantiation; the module holds only abstract declarations.
   */
  private ActivityBuilder_BindAccount() {}

  @Binds
  @IntoMap
  @ActivityKey(AccountActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AccountActivitySubcomponent.Builder builder);

  @Subcomponent(modules = AccountModule.class)
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountActivity> {}
  }
}
