/*
 * Produces GetTimeOffDetailsInteractor objects by resolving a TimeOffDataSource provider inside
 * get() and handing the result to newInstance; create and newInstance are static paths for callers
 * that hold a provider or a ready data source.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTimeOffDetailsInteractor_Factory implements Factory<GetTimeOffDetailsInteractor> {
  private final Provider<TimeOffDataSource> dataSourceProvider;

  public GetTimeOffDetailsInteractor_Factory(Provider<TimeOffDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * No instance is retained, so two calls give two interactors.
   */
  @Override
  public GetTimeOffDetailsInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetTimeOffDetailsInteractor_Factory create(
      Provider<TimeOffDataSource> dataSourceProvider) {
    return new GetTimeOffDetailsInteractor_Factory(dataSourceProvider);
  }

  public static GetTimeOffDetailsInteractor newInstance(TimeOffDataSource dataSource) {
    return new GetTimeOffDetailsInteractor(dataSource);
  }
}
