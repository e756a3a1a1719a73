/*
 * Builds DispatchBackendService objects for Dagger from two Providers, one for the
 * DispatchApiService and one for the UserStorageManager. The providers are stored at construction.
 * Each get() call reads both and passes them to newInstance, which calls the constructor.
 */
package com.lorvelin.hr.data.network.services.dispatch.api;

import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchBackendService_Factory implements Factory<DispatchBackendService> {
  private final Provider<DispatchApiService> dispatchApiServiceProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public DispatchBackendService_Factory(Provider<DispatchApiService> dispatchApiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.dispatchApiServiceProvider = dispatchApiServiceProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public DispatchBackendService get() {
    // Each call asks both providers afresh and constructs a new service, so two get() calls yield
    // two distinct DispatchBackendService objects. The API service is requested before the storage
    // manager.
    return newInstance(dispatchApiServiceProvider.get(), userStorageManagerProvider.get());
  }

  public static DispatchBackendService_Factory create(
      Provider<DispatchApiService> dispatchApiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new DispatchBackendService_Factory(dispatchApiServiceProvider, userStorageManagerProvider);
  }

  public static DispatchBackendService newInstance(DispatchApiService dispatchApiService,
      UserStorageManager userStorageManager) {
    return new DispatchBackendService(dispatchApiService, userStorageManager);
  }
}
