/*
 * Supplies GetCompanyDataInteractor instances for dependency injection: it keeps a Provider of
 * OrganizationDataSource, and get() resolves that provider and hands the data source to
 * newInstance, which runs the constructor.
 */
package com.lorvelin.hr.admin.adminscreen.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCompanyDataInteractor_Factory implements Factory<GetCompanyDataInteractor> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  public GetCompanyDataInteractor_Factory(Provider<OrganizationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetCompanyDataInteractor get() {
    // The data source is fetched anew on each call, so each interactor gets whatever instance the
    // provider returns then.
    return newInstance(dataSourceProvider.get());
  }

  public static GetCompanyDataInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    return new GetCompanyDataInteractor_Factory(dataSourceProvider);
  }

  public static GetCompanyDataInteractor newInstance(OrganizationDataSource dataSource) {
    return new GetCompanyDataInteractor(dataSource);
  }
}
