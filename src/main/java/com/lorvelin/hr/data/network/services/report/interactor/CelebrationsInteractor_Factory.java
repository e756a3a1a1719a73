/*
 * Constructs CelebrationsInteractor from a single ReportDataSource dependency; get() pulls the
 * data source from its provider each time and passes it to newInstance, while create and
 * newInstance give static entry points for provider-based and direct construction.
 */
package com.lorvelin.hr.data.network.services.report.interactor;

import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CelebrationsInteractor_Factory implements Factory<CelebrationsInteractor> {
  private final Provider<ReportDataSource> dataSourceProvider;

  public CelebrationsInteractor_Factory(Provider<ReportDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * No caching happens here, so each get() yields a new interactor.
   */
  @Override
  public CelebrationsInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CelebrationsInteractor_Factory create(
      Provider<ReportDataSource> dataSourceProvider) {
    return new CelebrationsInteractor_Factory(dataSourceProvider);
  }

  public static CelebrationsInteractor newInstance(ReportDataSource dataSource) {
    return new CelebrationsInteractor(dataSource);
  }
}
