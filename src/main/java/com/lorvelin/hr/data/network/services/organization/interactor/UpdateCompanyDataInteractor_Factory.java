package com.lorvelin.hr.data.network.services.organization.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCompanyDataInteractor_Factory implements Factory<UpdateCompanyDataInteractor> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  public UpdateCompanyDataInteractor_Factory(Provider<OrganizationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UpdateCompanyDataInteractor get() {
    // Because only the Provider is stored, each call yields a distinct interactor.
    return newInstance(dataSourceProvider.get());
  }

  public static UpdateCompanyDataInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    return new UpdateCompanyDataInteractor_Factory(dataSourceProvider);
  }

  public static UpdateCompanyDataInteractor newInstance(OrganizationDataSource dataSource) {
    // A static construction path, usable without a Provider when the data source is already at
    // hand.
    return new UpdateCompanyDataInteractor(dataSource);
  }
}
