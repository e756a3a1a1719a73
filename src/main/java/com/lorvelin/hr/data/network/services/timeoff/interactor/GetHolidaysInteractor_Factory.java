/*
 * Builds GetHolidaysInteractor for Dagger from one TimeOffDataSource dependency: the provider is
 * kept in a field and resolved whenever get() runs, after which newInstance calls the constructor.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHolidaysInteractor_Factory implements Factory<GetHolidaysInteractor> {
  private final Provider<TimeOffDataSource> dataSourceProvider;

  public GetHolidaysInteractor_Factory(Provider<TimeOffDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetHolidaysInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Static factory method that stores the provider without resolving it, deferring the data source
   * lookup until get().
   */
  public static GetHolidaysInteractor_Factory create(
      Provider<TimeOffDataSource> dataSourceProvider) {
    return new GetHolidaysInteractor_Factory(dataSourceProvider);
  }

  public static GetHolidaysInteractor newInstance(TimeOffDataSource dataSource) {
    return new GetHolidaysInteractor(dataSource);
  }
}
