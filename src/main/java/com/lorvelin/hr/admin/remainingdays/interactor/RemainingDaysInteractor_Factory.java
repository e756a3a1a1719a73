/*
 * Supplies RemainingDaysInteractor objects to Dagger. Each get() fetches a ReportDataSource from
 * the provider and hands it to newInstance.
 */
package com.lorvelin.hr.admin.remainingdays.interactor;

import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemainingDaysInteractor_Factory implements Factory<RemainingDaysInteractor> {
  private final Provider<ReportDataSource> dataSourceProvider;

  public RemainingDaysInteractor_Factory(Provider<ReportDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RemainingDaysInteractor get() {
    // Builds a new interactor on every call; nothing is cached here.
    return newInstance(dataSourceProvider.get());
  }

  public static RemainingDaysInteractor_Factory create(
      Provider<ReportDataSource> dataSourceProvider) {
    return new RemainingDaysInteractor_Factory(dataSourceProvider);
  }

  /**
   * Direct constructor call, shared by get() and by callers that already hold a ReportDataSource.
   */
  public static RemainingDaysInteractor newInstance(ReportDataSource dataSource) {
    return new RemainingDaysInteractor(dataSource);
  }
}
