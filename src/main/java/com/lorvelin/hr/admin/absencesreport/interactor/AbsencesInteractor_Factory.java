/*
 * Creates AbsencesInteractor objects for Dagger from a single ReportDataSource provider: create()
 * stores the provider, and get() fetches a data source and passes it to newInstance, which calls
 * the constructor.
 */
package com.lorvelin.hr.admin.absencesreport.interactor;

import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbsencesInteractor_Factory implements Factory<AbsencesInteractor> {
  private final Provider<ReportDataSource> dataSourceProvider;

  public AbsencesInteractor_Factory(Provider<ReportDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AbsencesInteractor get() {
    // Whether the same data source is reused depends on the provider; this factory never caches
    // the interactor.
    return newInstance(dataSourceProvider.get());
  }

  public static AbsencesInteractor_Factory create(Provider<ReportDataSource> dataSourceProvider) {
    return new AbsencesInteractor_Factory(dataSourceProvider);
  }

  public static AbsencesInteractor newInstance(ReportDataSource dataSource) {
    return new AbsencesInteractor(dataSource);
  }
}
