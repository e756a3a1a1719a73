package com.lorvelin.hr.data.network.services.organization.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsRepository_Factory implements Factory<LocationsRepository> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  public LocationsRepository_Factory(Provider<OrganizationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LocationsRepository get() {
    // The provider is queried per call and the result is not kept, so each request yields a new
    // LocationsRepository.
    return newInstance(dataSourceProvider.get());
  }

  public static LocationsRepository_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    return new LocationsRepository_Factory(dataSourceProvider);
  }

  public static LocationsRepository newInstance(OrganizationDataSource dataSource) {
    // Lets code build the repository directly from an existing data source.
    return new LocationsRepository(dataSource);
  }
}
