/*
 * Builds the manga repository from the Retrofit-backed RestfulRequest and the OkHttp Dispatcher
 * that NetModule provides.
 */
package com.pelnonia.android.core.di.modules;

import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;
import com.pelnonia.android.core.network.RestfulRequest;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Dispatcher;

@dagger.Module
public class ApiModule {

  /**
   * Singleton scope gives every injection the same repository.
   */
  @Provides
  @Singleton
  MangaRepositoryImpl provideSyncRepository(
      RestfulRequest restfulRequest,
      Dispatcher dispatcher
  ) {
    return new MangaRepositoryImpl(restfulRequest, dispatcher);
  }

}
