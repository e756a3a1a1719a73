/*
 * Supplies SupportedVersionInteractor to Dagger: the factory keeps a provider of ReportDataSource,
 * and each get() resolves it and builds a new interactor through newInstance.
 */
package com.lorvelin.hr.data.network.services.report.interactor;

import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportedVersionInteractor_Factory implements Factory<SupportedVersionInteractor> {
  private final Provider<ReportDataSource> dataSourceProvider;

  public SupportedVersionInteractor_Factory(Provider<ReportDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SupportedVersionInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Static counterpart to the constructor; storing the provider defers resolving the data source
   * until an interactor is actually requested.
   */
  public static SupportedVersionInteractor_Factory create(
      Provider<ReportDataSource> dataSourceProvider) {
    return new SupportedVersionInteractor_Factory(dataSourceProvider);
  }

  public static SupportedVersionInteractor newInstance(ReportDataSource dataSource) {
    return new SupportedVersionInteractor(dataSource);
  }
}
