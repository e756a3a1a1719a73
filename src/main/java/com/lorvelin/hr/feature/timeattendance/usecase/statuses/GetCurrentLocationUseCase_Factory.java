/*
 * Creates GetCurrentLocationUseCase objects for Dagger from a Provider of LocationDataSource.
 * create() wraps the provider, and get() resolves it and passes the data source to newInstance.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.statuses;

import com.lorvelin.hr.common.datasource.LocationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentLocationUseCase_Factory implements Factory<GetCurrentLocationUseCase> {
  private final Provider<LocationDataSource> locationDataSourceProvider;

  public GetCurrentLocationUseCase_Factory(
      Provider<LocationDataSource> locationDataSourceProvider) {
    this.locationDataSourceProvider = locationDataSourceProvider;
  }

  @Override
  public GetCurrentLocationUseCase get() {
    // The data source is fetched from the provider on each call, so the factory itself never holds
    // a LocationDataSource reference.
    return newInstance(locationDataSourceProvider.get());
  }

  public static GetCurrentLocationUseCase_Factory create(
      Provider<LocationDataSource> locationDataSourceProvider) {
    return new GetCurrentLocationUseCase_Factory(locationDataSourceProvider);
  }

  public static GetCurrentLocationUseCase newInstance(LocationDataSource locationDataSource) {
    return new GetCurrentLocationUseCase(locationDataSource);
  }
}
