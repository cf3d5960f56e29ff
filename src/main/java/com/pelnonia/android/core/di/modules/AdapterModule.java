/*
 * Empty Dagger module listed in ApplicationComponent; it adds no bindings.
 */
package com.pelnonia.android.core.di.modules;

@dagger.Module
public class AdapterModule {
}
