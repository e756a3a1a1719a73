/*
 * Builds UpdateProfileInteractor objects for Dagger by taking a DispatchDataSource and a
 * UserStorageManager from two providers and passing them to the interactor's constructor. Both
 * get() and the static newInstance() end in the same constructor call, so the argument order is
 * kept in one place.
 */
package com.lorvelin.hr.profile.edit.interactor;

import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileInteractor_Factory implements Factory<UpdateProfileInteractor> {
  private final Provider<DispatchDataSource> dataSourceProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public UpdateProfileInteractor_Factory(Provider<DispatchDataSource> dataSourceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public UpdateProfileInteractor get() {
    // Both providers are asked again on every call and a new interactor is returned each time, so
    // any sharing of the data source or storage manager comes from how those providers are scoped.
    return newInstance(dataSourceProvider.get(), userStorageManagerProvider.get());
  }

  public static UpdateProfileInteractor_Factory create(
      Provider<DispatchDataSource> dataSourceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new UpdateProfileInteractor_Factory(dataSourceProvider, userStorageManagerProvider);
  }

  public static UpdateProfileInteractor newInstance(DispatchDataSource dataSource,
      UserStorageManager userStorageManager) {
    return new UpdateProfileInteractor(dataSource, userStorageManager);
  }
}
