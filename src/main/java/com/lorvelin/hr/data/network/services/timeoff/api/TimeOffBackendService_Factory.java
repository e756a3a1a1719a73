/*
 * Builds TimeOffBackendService for Dagger from a TimeOffApiService and a UserStorageManager, each
 * held behind its own provider; get() resolves both and forwards them to newInstance, which alone
 * calls the service constructor.
 */
package com.lorvelin.hr.data.network.services.timeoff.api;

import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeOffBackendService_Factory implements Factory<TimeOffBackendService> {
  private final Provider<TimeOffApiService> timeOffApiServiceProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public TimeOffBackendService_Factory(Provider<TimeOffApiService> timeOffApiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.timeOffApiServiceProvider = timeOffApiServiceProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the API service provider runs before the storage
   * manager provider, and both run again on every call.
   */
  @Override
  public TimeOffBackendService get() {
    return newInstance(timeOffApiServiceProvider.get(), userStorageManagerProvider.get());
  }

  public static TimeOffBackendService_Factory create(
      Provider<TimeOffApiService> timeOffApiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new TimeOffBackendService_Factory(timeOffApiServiceProvider, userStorageManagerProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static TimeOffBackendService newInstance(TimeOffApiService timeOffApiService,
      UserStorageManager userStorageManager) {
    return new TimeOffBackendService(timeOffApiService, userStorageManager);
  }
}
