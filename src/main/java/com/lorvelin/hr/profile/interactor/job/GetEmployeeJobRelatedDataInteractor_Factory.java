/*
 * Supplies GetEmployeeJobRelatedDataInteractor objects to Dagger. Each get() resolves an
 * OrganizationDataSource from the stored provider and passes it to newInstance, which simply calls
 * the constructor.
 */
package com.lorvelin.hr.profile.interactor.job;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmployeeJobRelatedDataInteractor_Factory implements Factory<GetEmployeeJobRelatedDataInteractor> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  public GetEmployeeJobRelatedDataInteractor_Factory(
      Provider<OrganizationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetEmployeeJobRelatedDataInteractor get() {
    // Each call builds a fresh interactor; only the data source may be shared, depending on how
    // its provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static GetEmployeeJobRelatedDataInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    return new GetEmployeeJobRelatedDataInteractor_Factory(dataSourceProvider);
  }

  public static GetEmployeeJobRelatedDataInteractor newInstance(
      OrganizationDataSource dataSource) {
    return new GetEmployeeJobRelatedDataInteractor(dataSource);
  }
}
