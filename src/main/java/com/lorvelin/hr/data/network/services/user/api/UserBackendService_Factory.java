/*
 * Builds UserBackendService objects from a UserApiService and a UserStorageManager. The factory
 * keeps both providers and resolves them only when get() runs, then hands the results to
 * newInstance. Because newInstance always calls the constructor, each get() yields a new service
 * object, while whether the two dependencies are shared depends on how the supplied providers are
 * scoped.
 */
package com.lorvelin.hr.data.network.services.user.api;

import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBackendService_Factory implements Factory<UserBackendService> {
  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public UserBackendService_Factory(
      Provider<UserApiService> userApiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.userApiServiceProvider = userApiServiceProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public UserBackendService get() {
    // The arguments are evaluated left to right, so the API provider is asked before the storage
    // provider.
    return newInstance(userApiServiceProvider.get(), userStorageManagerProvider.get());
  }

  public static UserBackendService_Factory create(
      Provider<UserApiService> userApiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new UserBackendService_Factory(userApiServiceProvider, userStorageManagerProvider);
  }

  /**
   * Static so that callers holding ready dependencies can build the service without wrapping them
   * in providers.
   */
  public static UserBackendService newInstance(
      UserApiService userApiService, UserStorageManager userStorageManager) {
    return new UserBackendService(userApiService, userStorageManager);
  }
}
