/*
 * Assembles UserRepositoryImpl for Dagger from providers of the network API, the user DAO, the
 * error handler, a device data source and a shared-preferences data source. The constructor and
 * create() only store these five providers. get() delegates to provideInstance, which queries
 * every provider once and builds a new repository per call. newUserRepositoryImpl builds the
 * repository from objects the caller has already resolved. The argument order is identical across
 * the constructor, create, provideInstance and newUserRepositoryImpl, and must stay aligned with
 * UserRepositoryImpl's constructor.
 */
package com.pelnonia.repo.repository.user;

import com.pelnonia.repo.database.dao.UserDao;
import com.pelnonia.repo.datasource.DeviceDataSource;
import com.pelnonia.repo.datasource.SharedPrefDataSource;
import com.pelnonia.repo.network.ErrorHandler;
import com.pelnonia.repo.network.RetrofitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<SharedPrefDataSource> sharedPrefDataSourceProvider;

  public UserRepositoryImpl_Factory(Provider<RetrofitApi> retrofitApiProvider,
      Provider<UserDao> userDaoProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
    this.userDaoProvider = userDaoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.sharedPrefDataSourceProvider = sharedPrefDataSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Nothing is cached here, so two calls give two distinct repositories. They may still share
    // dependencies if the providers return the same objects.
    return provideInstance(retrofitApiProvider, userDaoProvider, errorHandlerProvider, deviceDataSourceProvider, sharedPrefDataSourceProvider);
  }

  public static UserRepositoryImpl provideInstance(
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<UserDao> userDaoProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider) {
    // Lookups run left to right, the API first and shared preferences last. A failing provider
    // aborts the build, and the providers after it are never queried.
    return new UserRepositoryImpl(retrofitApiProvider.get(), userDaoProvider.get(), errorHandlerProvider.get(), deviceDataSourceProvider.get(), sharedPrefDataSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<UserDao> userDaoProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider) {
    return new UserRepositoryImpl_Factory(retrofitApiProvider, userDaoProvider, errorHandlerProvider, deviceDataSourceProvider, sharedPrefDataSourceProvider);
  }

  public static UserRepositoryImpl newUserRepositoryImpl(RetrofitApi retrofitApi, UserDao userDao,
      ErrorHandler errorHandler, DeviceDataSource deviceDataSource,
      SharedPrefDataSource sharedPrefDataSource) {
    // Bypasses the providers, so the caller owns the lifetime and sharing of the five objects
    // passed in.
    return new UserRepositoryImpl(retrofitApi, userDao, errorHandler, deviceDataSource, sharedPrefDataSource);
  }
}
