/*
 * Supplies one SharedPreferences per repository scope, opened from the private "ProjectPref" file
 * through the graph's Context.
 */
package com.pelnonia.repo.di

import android.content.Context
import android.content.SharedPreferences

import com.pelnonia.common.di.scope.RepositoryScope

import dagger.Module
import dagger.Provides

@Module
class SharedPrefModule {
    @RepositoryScope
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("ProjectPref", Context.MODE_PRIVATE)
    }
}
