/*
 * Fills the @Inject fields of RegisterActivity from five providers stored at construction.
 * injectMembers takes one value from each provider and assigns them in a fixed order. The two
 * fragment injectors are set through the DaggerAppCompatActivity injector, then the session
 * manager and context through the BaseActivity injector, and finally the presenter. Each
 * injectMembers call invokes get() on every provider once, so the provider's scoping decides
 * whether the values are shared or new.
 */
package com.pelnonia.android.ui.activity.register;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
        implements MembersInjector<RegisterActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the value assigned to RegisterActivity.presenter.
     */
    private final Provider<RegisterPresenter> presenterProvider;

    public RegisterActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<Context> contextProvider,
            Provider<RegisterPresenter> presenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.contextProvider = contextProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static equivalent of the constructor; it keeps the same argument order.
     */
    public static MembersInjector<RegisterActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<Context> contextProvider,
            Provider<RegisterPresenter> presenterProvider) {
        return new RegisterActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                sessionManagerProvider,
                contextProvider,
                presenterProvider);
    }

    /**
     * Superclass fields are filled before the activity's own presenter field, matching the order
     * of the class hierarchy.
     */
    @Override
    public void injectMembers(RegisterActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(
                instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectContext(
                instance, contextProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Plain field assignment; it lets a caller set the presenter directly without going through
     * the providers.
     */
    public static void injectPresenter(
            RegisterActivity instance, RegisterPresenter presenter) {
        instance.presenter = presenter;
    }
}
