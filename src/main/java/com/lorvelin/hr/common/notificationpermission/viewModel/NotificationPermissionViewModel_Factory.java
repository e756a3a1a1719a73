/*
 * Builds NotificationPermissionViewModel objects for Dagger. Each get call asks the stored
 * provider for a UserStorageManager and passes it to newInstance, which runs the view model's
 * constructor. Both create and the public constructor wrap a caller's provider in a new factory
 * rather than a shared one.
 */
package com.lorvelin.hr.common.notificationpermission.viewModel;

import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPermissionViewModel_Factory implements Factory<NotificationPermissionViewModel> {
  private final Provider<UserStorageManager> userStorageManagerProvider;

  public NotificationPermissionViewModel_Factory(
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public NotificationPermissionViewModel get() {
    // The provider is consulted on every call; whether instances share storage depends on its
    // binding.
    return newInstance(userStorageManagerProvider.get());
  }

  public static NotificationPermissionViewModel_Factory create(
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new NotificationPermissionViewModel_Factory(userStorageManagerProvider);
  }

  public static NotificationPermissionViewModel newInstance(UserStorageManager userStorageManager) {
    return new NotificationPermissionViewModel(userStorageManager);
  }
}
