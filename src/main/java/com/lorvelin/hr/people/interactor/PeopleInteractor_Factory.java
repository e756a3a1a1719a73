/*
 * Builds a PeopleInteractor for Dagger from a ReportDataSource provider. get pulls a value from
 * the provider on each call and passes it to newInstance, which can also be called directly with a
 * data source already at hand.
 */
package com.lorvelin.hr.people.interactor;

import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleInteractor_Factory implements Factory<PeopleInteractor> {
  private final Provider<ReportDataSource> dataSourceProvider;

  public PeopleInteractor_Factory(Provider<ReportDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PeopleInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static PeopleInteractor_Factory create(Provider<ReportDataSource> dataSourceProvider) {
    return new PeopleInteractor_Factory(dataSourceProvider);
  }

  public static PeopleInteractor newInstance(ReportDataSource dataSource) {
    return new PeopleInteractor(dataSource);
  }
}
