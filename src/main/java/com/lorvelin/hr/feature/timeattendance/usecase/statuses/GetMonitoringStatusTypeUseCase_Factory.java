/*
 * Builds GetMonitoringStatusTypeUseCase for Dagger from two providers: an Android Context and a
 * LocationDataSource. create() stores both, and get() resolves them on each call. newInstance
 * passes them to the constructor in this order: context, then data source.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.statuses;

import android.content.Context;

import com.lorvelin.hr.common.datasource.LocationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMonitoringStatusTypeUseCase_Factory implements Factory<GetMonitoringStatusTypeUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationDataSource> locationDataSourceProvider;

  public GetMonitoringStatusTypeUseCase_Factory(Provider<Context> contextProvider,
      Provider<LocationDataSource> locationDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
  }

  @Override
  public GetMonitoringStatusTypeUseCase get() {
    // Both providers are resolved left to right before construction. If either throws, the
    // exception leaves get() and no use case is built.
    return newInstance(contextProvider.get(), locationDataSourceProvider.get());
  }

  public static GetMonitoringStatusTypeUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LocationDataSource> locationDataSourceProvider) {
    return new GetMonitoringStatusTypeUseCase_Factory(contextProvider, locationDataSourceProvider);
  }

  public static GetMonitoringStatusTypeUseCase newInstance(Context context,
      LocationDataSource locationDataSource) {
    return new GetMonitoringStatusTypeUseCase(context, locationDataSource);
  }
}
