/*
 * Builds TimeOffHistoryRepository instances for Dagger from a TimeOffDataSource provider. get()
 * resolves the provider and passes the data source to newInstance, which calls the repository
 * constructor.
 */
package com.lorvelin.hr.profile.interactor.timeoff;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeOffHistoryRepository_Factory implements Factory<TimeOffHistoryRepository> {
  private final Provider<TimeOffDataSource> dataSourceProvider;

  public TimeOffHistoryRepository_Factory(Provider<TimeOffDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TimeOffHistoryRepository get() {
    // Each call returns a new repository; whether the data source is shared is decided by its
    // provider.
    return newInstance(dataSourceProvider.get());
  }

  public static TimeOffHistoryRepository_Factory create(
      Provider<TimeOffDataSource> dataSourceProvider) {
    return new TimeOffHistoryRepository_Factory(dataSourceProvider);
  }

  public static TimeOffHistoryRepository newInstance(TimeOffDataSource dataSource) {
    return new TimeOffHistoryRepository(dataSource);
  }
}
