package com.lorvelin.hr.data.network.services.organization.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCompanyJobTitleInteractor_Factory implements Factory<UpdateCompanyJobTitleInteractor> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  public UpdateCompanyJobTitleInteractor_Factory(
      Provider<OrganizationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UpdateCompanyJobTitleInteractor get() {
    // The factory caches nothing, so repeated calls create separate interactors over whatever data
    // sources the provider returns.
    return newInstance(dataSourceProvider.get());
  }

  public static UpdateCompanyJobTitleInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    // A static entry point that builds the same factory as the public constructor.
    return new UpdateCompanyJobTitleInteractor_Factory(dataSourceProvider);
  }

  public static UpdateCompanyJobTitleInteractor newInstance(OrganizationDataSource dataSource) {
    return new UpdateCompanyJobTitleInteractor(dataSource);
  }
}
