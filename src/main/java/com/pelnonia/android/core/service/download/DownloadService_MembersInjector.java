/*
 * Supplies a DownloadService with its REST client: injectMembers takes a RestfulRequest from the
 * provider and assigns it directly to the service's package-visible restApiService field. create
 * builds the injector around that provider, and the provider is asked for a value once per
 * injectMembers call.
 */
package com.pelnonia.android.core.service.download;

import com.pelnonia.android.core.network.RestfulRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<RestfulRequest> restApiServiceProvider;

  public DownloadService_MembersInjector(Provider<RestfulRequest> restApiServiceProvider) {
    this.restApiServiceProvider = restApiServiceProvider;
  }

  public static MembersInjector<DownloadService> create(
      Provider<RestfulRequest> restApiServiceProvider) {
    return new DownloadService_MembersInjector(restApiServiceProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    injectRestApiService(instance, restApiServiceProvider.get());
  }

  public static void injectRestApiService(
      DownloadService instance, RestfulRequest restApiService) {
    instance.restApiService = restApiService;
  }
}
