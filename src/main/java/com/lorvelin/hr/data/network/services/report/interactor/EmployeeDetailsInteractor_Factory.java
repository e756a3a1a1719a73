/*
 * Creates EmployeeDetailsInteractor objects for dependency injection, wiring in a ReportDataSource
 * taken from the stored provider whenever get() is called; newInstance is the only call site of
 * the constructor, so a constructor change must be mirrored there.
 */
package com.lorvelin.hr.data.network.services.report.interactor;

import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeDetailsInteractor_Factory implements Factory<EmployeeDetailsInteractor> {
  private final Provider<ReportDataSource> dataSourceProvider;

  public EmployeeDetailsInteractor_Factory(Provider<ReportDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EmployeeDetailsInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static EmployeeDetailsInteractor_Factory create(
      Provider<ReportDataSource> dataSourceProvider) {
    return new EmployeeDetailsInteractor_Factory(dataSourceProvider);
  }

  /**
   * Direct construction path that bypasses providers.
   */
  public static EmployeeDetailsInteractor newInstance(ReportDataSource dataSource) {
    return new EmployeeDetailsInteractor(dataSource);
  }
}
