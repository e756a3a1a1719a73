package com.lorvelin.hr.data.network.services.organization.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdminPanelDataInteractor_Factory implements Factory<GetAdminPanelDataInteractor> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  public GetAdminPanelDataInteractor_Factory(
      Provider<OrganizationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetAdminPanelDataInteractor get() {
    // No caching happens here, so every call constructs a new interactor.
    return newInstance(dataSourceProvider.get());
  }

  public static GetAdminPanelDataInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    return new GetAdminPanelDataInteractor_Factory(dataSourceProvider);
  }

  public static GetAdminPanelDataInteractor newInstance(OrganizationDataSource dataSource) {
    // Callers that already own a data source can use this static method without any Provider.
    return new GetAdminPanelDataInteractor(dataSource);
  }
}
