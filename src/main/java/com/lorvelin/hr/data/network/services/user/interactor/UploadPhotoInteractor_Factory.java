/*
 * Builds UploadPhotoInteractor objects from a UserDataSource and a UserStorageManager. Both
 * providers are kept until get() runs, then resolved and passed to newInstance, which constructs a
 * new interactor each time.
 */
package com.lorvelin.hr.data.network.services.user.interactor;

import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPhotoInteractor_Factory implements Factory<UploadPhotoInteractor> {
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public UploadPhotoInteractor_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public UploadPhotoInteractor get() {
    // The data source is resolved before the storage manager, following argument order; a failure
    // in the first leaves the second unasked.
    return newInstance(userDataSourceProvider.get(), userStorageManagerProvider.get());
  }

  public static UploadPhotoInteractor_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new UploadPhotoInteractor_Factory(userDataSourceProvider, userStorageManagerProvider);
  }

  /**
   * Lets callers with ready dependencies build the interactor without providers.
   */
  public static UploadPhotoInteractor newInstance(UserDataSource userDataSource,
      UserStorageManager userStorageManager) {
    return new UploadPhotoInteractor(userDataSource, userStorageManager);
  }
}
