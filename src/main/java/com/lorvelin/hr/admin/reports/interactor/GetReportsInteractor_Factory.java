/*
 * Produces GetReportsInteractor objects for Dagger. get() resolves a ReportDataSource from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.lorvelin.hr.admin.reports.interactor;

import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReportsInteractor_Factory implements Factory<GetReportsInteractor> {
  private final Provider<ReportDataSource> reportDataSourceProvider;

  public GetReportsInteractor_Factory(Provider<ReportDataSource> reportDataSourceProvider) {
    this.reportDataSourceProvider = reportDataSourceProvider;
  }

  @Override
  public GetReportsInteractor get() {
    // Nothing is cached here; each call returns a new interactor.
    return newInstance(reportDataSourceProvider.get());
  }

  public static GetReportsInteractor_Factory create(
      Provider<ReportDataSource> reportDataSourceProvider) {
    return new GetReportsInteractor_Factory(reportDataSourceProvider);
  }

  /**
   * Used by get() and by any code that already owns a ReportDataSource.
   */
  public static GetReportsInteractor newInstance(ReportDataSource reportDataSource) {
    return new GetReportsInteractor(reportDataSource);
  }
}
