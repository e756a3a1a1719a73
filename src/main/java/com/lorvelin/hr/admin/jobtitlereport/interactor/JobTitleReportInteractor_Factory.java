/*
 * Builds JobTitleReportInteractor objects for Dagger from a provider of ReportDataSource. The
 * constructor and create only store the provider. get asks it for a data source on each call and
 * passes the result to newInstance, which calls the interactor's constructor and also works
 * directly with a ready data source.
 */
package com.lorvelin.hr.admin.jobtitlereport.interactor;

import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobTitleReportInteractor_Factory implements Factory<JobTitleReportInteractor> {
  private final Provider<ReportDataSource> reportDataSourceProvider;

  public JobTitleReportInteractor_Factory(Provider<ReportDataSource> reportDataSourceProvider) {
    this.reportDataSourceProvider = reportDataSourceProvider;
  }

  @Override
  public JobTitleReportInteractor get() {
    return newInstance(reportDataSourceProvider.get());
  }

  public static JobTitleReportInteractor_Factory create(
      Provider<ReportDataSource> reportDataSourceProvider) {
    return new JobTitleReportInteractor_Factory(reportDataSourceProvider);
  }

  public static JobTitleReportInteractor newInstance(ReportDataSource reportDataSource) {
    return new JobTitleReportInteractor(reportDataSource);
  }
}
