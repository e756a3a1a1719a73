/*
 * Creates TypesAndAvailableDaysInteractor objects from a TimeOffDataSource and a
 * UserStorageManager; get() resolves both providers on each call and passes the results to
 * newInstance, which invokes the constructor in the same argument order. create() offers a static
 * route to the factory.
 */
package com.lorvelin.hr.core.timeoffpicker.base.interactor;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TypesAndAvailableDaysInteractor_Factory implements Factory<TypesAndAvailableDaysInteractor> {
  private final Provider<TimeOffDataSource> timeOffDataSourceProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  // Stores the providers unresolved, so the data source and storage are only obtained when get()
  // runs.
  public TypesAndAvailableDaysInteractor_Factory(
      Provider<TimeOffDataSource> timeOffDataSourceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.timeOffDataSourceProvider = timeOffDataSourceProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public TypesAndAvailableDaysInteractor get() {
    return newInstance(timeOffDataSourceProvider.get(), userStorageManagerProvider.get());
  }

  public static TypesAndAvailableDaysInteractor_Factory create(
      Provider<TimeOffDataSource> timeOffDataSourceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new TypesAndAvailableDaysInteractor_Factory(timeOffDataSourceProvider, userStorageManagerProvider);
  }

  // Lets callers that already hold both dependencies skip the providers.
  public static TypesAndAvailableDaysInteractor newInstance(TimeOffDataSource timeOffDataSource,
      UserStorageManager userStorageManager) {
    return new TypesAndAvailableDaysInteractor(timeOffDataSource, userStorageManager);
  }
}
