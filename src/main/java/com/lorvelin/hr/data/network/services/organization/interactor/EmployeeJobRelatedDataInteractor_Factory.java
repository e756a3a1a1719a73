package com.lorvelin.hr.data.network.services.organization.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeJobRelatedDataInteractor_Factory implements Factory<EmployeeJobRelatedDataInteractor> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public EmployeeJobRelatedDataInteractor_Factory(
      Provider<OrganizationDataSource> dataSourceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public EmployeeJobRelatedDataInteractor get() {
    // Providers are read in parameter order, data source first, on every call. The factory keeps
    // no instance, so repeated calls give distinct interactors.
    return newInstance(dataSourceProvider.get(), userStorageManagerProvider.get());
  }

  public static EmployeeJobRelatedDataInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new EmployeeJobRelatedDataInteractor_Factory(dataSourceProvider, userStorageManagerProvider);
  }

  public static EmployeeJobRelatedDataInteractor newInstance(
      OrganizationDataSource dataSource, UserStorageManager userStorageManager) {
    // The argument order matches the constructor signature: data source, then storage manager.
    return new EmployeeJobRelatedDataInteractor(dataSource, userStorageManager);
  }
}
