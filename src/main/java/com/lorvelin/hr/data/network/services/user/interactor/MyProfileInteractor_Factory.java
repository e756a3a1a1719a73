/*
 * Builds MyProfileInteractor objects from a UserDataSource and a UserStorageManager. Both
 * providers are held until get() runs, and each call resolves them and constructs a new
 * interactor.
 */
package com.lorvelin.hr.data.network.services.user.interactor;

import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileInteractor_Factory implements Factory<MyProfileInteractor> {
  private final Provider<UserDataSource> dataSourceProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public MyProfileInteractor_Factory(Provider<UserDataSource> dataSourceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public MyProfileInteractor get() {
    // The data source is resolved before the storage manager, following argument order.
    return newInstance(dataSourceProvider.get(), userStorageManagerProvider.get());
  }

  public static MyProfileInteractor_Factory create(Provider<UserDataSource> dataSourceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new MyProfileInteractor_Factory(dataSourceProvider, userStorageManagerProvider);
  }

  /**
   * Lets callers with ready dependencies build the interactor directly, skipping the providers.
   */
  public static MyProfileInteractor newInstance(UserDataSource dataSource,
      UserStorageManager userStorageManager) {
    return new MyProfileInteractor(dataSource, userStorageManager);
  }
}
