/*
 * Dagger module that supplies repository-scoped data sources and Firebase handles, so one built
 * component shares one instance of each. SharedPrefDataSource is built from the injected context,
 * preferences and Gson, while the in-memory stores and Firebase handles need no inputs.
 */
package com.pelnonia.repo.di

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.pelnonia.common.di.scope.RepositoryScope
import com.pelnonia.repo.datasource.DownloadPathMemoryDataSource
import com.pelnonia.repo.datasource.MangaMemoryDataSource
import com.pelnonia.repo.datasource.SharedPrefDataSource

import dagger.Module
import dagger.Provides

@Module
class DataSourceModule {

    @Provides
    @RepositoryScope
    fun provideSharedPrefDataSource(
        context: Context,
        sharedPreferences: SharedPreferences,
        gson: Gson
    ): SharedPrefDataSource {
        return SharedPrefDataSource(context, sharedPreferences, gson)
    }

    @Provides
    @RepositoryScope
    fun provideDeviceDataSource(): DownloadPathMemoryDataSource {
        return DownloadPathMemoryDataSource()
    }

    @Provides
    @RepositoryScope
    fun provideFirebaseDatabase(): FirebaseDatabase {
        // Returns the default Firebase app's process-wide instance, so every component gets the
        // same database object.
        return FirebaseDatabase.getInstance()
    }

    @Provides
    @RepositoryScope
    fun provideFirebaseInstanceId(): FirebaseInstanceId {
        return FirebaseInstanceId.getInstance()
    }

    @Provides
    @RepositoryScope
    fun provideMangaMemoryDataSource(): MangaMemoryDataSource {
        return MangaMemoryDataSource()
    }

}
