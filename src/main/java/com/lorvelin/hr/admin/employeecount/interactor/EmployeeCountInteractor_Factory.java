/*
 * Supplies EmployeeCountInteractor to Dagger from one ReportDataSource provider. get() resolves
 * the data source, and newInstance passes it to the constructor to create a new interactor on each
 * call.
 */
package com.lorvelin.hr.admin.employeecount.interactor;

import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeCountInteractor_Factory implements Factory<EmployeeCountInteractor> {
  private final Provider<ReportDataSource> reportDataSourceProvider;

  public EmployeeCountInteractor_Factory(Provider<ReportDataSource> reportDataSourceProvider) {
    this.reportDataSourceProvider = reportDataSourceProvider;
  }

  @Override
  public EmployeeCountInteractor get() {
    // The data source is fetched again on each get(), so the factory never keeps a
    // ReportDataSource of its own.
    return newInstance(reportDataSourceProvider.get());
  }

  public static EmployeeCountInteractor_Factory create(
      Provider<ReportDataSource> reportDataSourceProvider) {
    return new EmployeeCountInteractor_Factory(reportDataSourceProvider);
  }

  public static EmployeeCountInteractor newInstance(ReportDataSource reportDataSource) {
    return new EmployeeCountInteractor(reportDataSource);
  }
}
