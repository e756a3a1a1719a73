/*
 * Builds GenericSuccessViewModel objects for Dagger. Each get call pulls a UserStorageManager from
 * the stored provider and passes it to newInstance, which runs the view model's constructor. Both
 * create and the public constructor wrap a caller's provider in a new factory.
 */
package com.lorvelin.hr.common.genericsuccess.viewmodel;

import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericSuccessViewModel_Factory implements Factory<GenericSuccessViewModel> {
  private final Provider<UserStorageManager> userStorageManagerProvider;

  public GenericSuccessViewModel_Factory(Provider<UserStorageManager> userStorageManagerProvider) {
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public GenericSuccessViewModel get() {
    // The provider is asked again on every call, so whether view models share one
    // UserStorageManager depends on how that provider is bound.
    return newInstance(userStorageManagerProvider.get());
  }

  public static GenericSuccessViewModel_Factory create(
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new GenericSuccessViewModel_Factory(userStorageManagerProvider);
  }

  public static GenericSuccessViewModel newInstance(UserStorageManager userStorageManager) {
    return new GenericSuccessViewModel(userStorageManager);
  }
}
