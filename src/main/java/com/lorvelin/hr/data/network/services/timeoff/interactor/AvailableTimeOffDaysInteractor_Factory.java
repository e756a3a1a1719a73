/*
 * Creates AvailableTimeOffDaysInteractor with a TimeOffDataSource obtained from the stored
 * provider; get() resolves the provider and calls newInstance on every request, and the static
 * create and newInstance methods cover provider-based and direct construction respectively.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableTimeOffDaysInteractor_Factory implements Factory<AvailableTimeOffDaysInteractor> {
  private final Provider<TimeOffDataSource> dataSourceProvider;

  public AvailableTimeOffDaysInteractor_Factory(Provider<TimeOffDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Nothing is cached, so each call returns a separate interactor.
   */
  @Override
  public AvailableTimeOffDaysInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AvailableTimeOffDaysInteractor_Factory create(
      Provider<TimeOffDataSource> dataSourceProvider) {
    return new AvailableTimeOffDaysInteractor_Factory(dataSourceProvider);
  }

  public static AvailableTimeOffDaysInteractor newInstance(TimeOffDataSource dataSource) {
    return new AvailableTimeOffDaysInteractor(dataSource);
  }
}
