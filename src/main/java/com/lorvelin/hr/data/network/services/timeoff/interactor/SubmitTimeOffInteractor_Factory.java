/*
 * Supplies SubmitTimeOffInteractor to Dagger with a single TimeOffDataSource dependency; get()
 * resolves the provider and builds the interactor through newInstance, so a change to the
 * constructor must be reflected there.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitTimeOffInteractor_Factory implements Factory<SubmitTimeOffInteractor> {
  private final Provider<TimeOffDataSource> dataSourceProvider;

  public SubmitTimeOffInteractor_Factory(Provider<TimeOffDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SubmitTimeOffInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Stores the provider only; the data source is not looked up until get() is called.
   */
  public static SubmitTimeOffInteractor_Factory create(
      Provider<TimeOffDataSource> dataSourceProvider) {
    return new SubmitTimeOffInteractor_Factory(dataSourceProvider);
  }

  public static SubmitTimeOffInteractor newInstance(TimeOffDataSource dataSource) {
    return new SubmitTimeOffInteractor(dataSource);
  }
}
