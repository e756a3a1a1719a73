/*
 * Builds UpcomingTimeOffInteractor objects for Dagger. The Provider of TimeOffDataSource is stored
 * once, and each get call takes a data source from it and passes it to newInstance, so every call
 * returns a new interactor.
 */
package com.lorvelin.hr.profile.interactor.timeoff;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingTimeOffInteractor_Factory implements Factory<UpcomingTimeOffInteractor> {
  private final Provider<TimeOffDataSource> dataSourceProvider;

  public UpcomingTimeOffInteractor_Factory(Provider<TimeOffDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UpcomingTimeOffInteractor get() {
    // The provider is asked on every call rather than once at construction, so its own scoping
    // decides whether interactors share a data source.
    return newInstance(dataSourceProvider.get());
  }

  public static UpcomingTimeOffInteractor_Factory create(
      Provider<TimeOffDataSource> dataSourceProvider) {
    return new UpcomingTimeOffInteractor_Factory(dataSourceProvider);
  }

  public static UpcomingTimeOffInteractor newInstance(TimeOffDataSource dataSource) {
    return new UpcomingTimeOffInteractor(dataSource);
  }
}
