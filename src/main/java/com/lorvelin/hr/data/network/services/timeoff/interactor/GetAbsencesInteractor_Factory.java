/*
 * Supplies GetAbsencesInteractor instances, each built from a TimeOffDataSource that get() pulls
 * from the stored provider and passes to newInstance; create mirrors the public constructor as a
 * static entry point.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAbsencesInteractor_Factory implements Factory<GetAbsencesInteractor> {
  private final Provider<TimeOffDataSource> dataSourceProvider;

  public GetAbsencesInteractor_Factory(Provider<TimeOffDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Each call resolves the data source again and builds a new interactor.
   */
  @Override
  public GetAbsencesInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetAbsencesInteractor_Factory create(
      Provider<TimeOffDataSource> dataSourceProvider) {
    return new GetAbsencesInteractor_Factory(dataSourceProvider);
  }

  public static GetAbsencesInteractor newInstance(TimeOffDataSource dataSource) {
    return new GetAbsencesInteractor(dataSource);
  }
}
