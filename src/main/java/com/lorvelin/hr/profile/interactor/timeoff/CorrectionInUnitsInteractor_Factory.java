/*
 * Creates CorrectionInUnitsInteractor instances for Dagger from a TimeOffDataSource provider. Each
 * get() resolves the provider once and passes the data source to newInstance, which invokes the
 * constructor.
 */
package com.lorvelin.hr.profile.interactor.timeoff;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrectionInUnitsInteractor_Factory implements Factory<CorrectionInUnitsInteractor> {
  private final Provider<TimeOffDataSource> dataSourceProvider;

  public CorrectionInUnitsInteractor_Factory(Provider<TimeOffDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CorrectionInUnitsInteractor get() {
    // Each call returns a new interactor; only the data source can be shared between them,
    // depending on its provider.
    return newInstance(dataSourceProvider.get());
  }

  public static CorrectionInUnitsInteractor_Factory create(
      Provider<TimeOffDataSource> dataSourceProvider) {
    return new CorrectionInUnitsInteractor_Factory(dataSourceProvider);
  }

  public static CorrectionInUnitsInteractor newInstance(TimeOffDataSource dataSource) {
    return new CorrectionInUnitsInteractor(dataSource);
  }
}
