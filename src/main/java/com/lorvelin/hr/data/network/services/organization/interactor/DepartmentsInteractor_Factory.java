package com.lorvelin.hr.data.network.services.organization.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentsInteractor_Factory implements Factory<DepartmentsInteractor> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  public DepartmentsInteractor_Factory(Provider<OrganizationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DepartmentsInteractor get() {
    // Nothing is cached here, so each call returns a new DepartmentsInteractor wrapping whatever
    // data source the provider returns.
    return newInstance(dataSourceProvider.get());
  }

  public static DepartmentsInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    return new DepartmentsInteractor_Factory(dataSourceProvider);
  }

  public static DepartmentsInteractor newInstance(OrganizationDataSource dataSource) {
    // Usable directly when a data source is already available.
    return new DepartmentsInteractor(dataSource);
  }
}
