package com.lorvelin.hr.data.network.services.organization.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetJobTitlesInteractor_Factory implements Factory<GetJobTitlesInteractor> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  public GetJobTitlesInteractor_Factory(Provider<OrganizationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetJobTitlesInteractor get() {
    // Each call returns a separate interactor, since the factory stores only the Provider and
    // never a built object.
    return newInstance(dataSourceProvider.get());
  }

  public static GetJobTitlesInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    // Equivalent to calling the public constructor.
    return new GetJobTitlesInteractor_Factory(dataSourceProvider);
  }

  public static GetJobTitlesInteractor newInstance(OrganizationDataSource dataSource) {
    return new GetJobTitlesInteractor(dataSource);
  }
}
