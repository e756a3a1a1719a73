/*
 * Constructs LocationPermissionViewModel for Dagger from a Provider of UserStorageManager. get()
 * resolves that provider, and newInstance calls the view model constructor with the result.
 */
package com.lorvelin.hr.feature.timeattendance.viewmodel;

import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPermissionViewModel_Factory implements Factory<LocationPermissionViewModel> {
  private final Provider<UserStorageManager> userStorageManagerProvider;

  public LocationPermissionViewModel_Factory(
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public LocationPermissionViewModel get() {
    // Each call constructs a separate view model; the factory caches nothing, so any reuse depends
    // on whoever holds the returned instance.
    return newInstance(userStorageManagerProvider.get());
  }

  public static LocationPermissionViewModel_Factory create(
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new LocationPermissionViewModel_Factory(userStorageManagerProvider);
  }

  public static LocationPermissionViewModel newInstance(UserStorageManager userStorageManager) {
    return new LocationPermissionViewModel(userStorageManager);
  }
}
