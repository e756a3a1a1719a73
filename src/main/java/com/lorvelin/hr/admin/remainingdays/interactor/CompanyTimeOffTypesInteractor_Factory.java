/*
 * Builds CompanyTimeOffTypesInteractor objects for Dagger. get() pulls a TimeOffDataSource from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.lorvelin.hr.admin.remainingdays.interactor;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyTimeOffTypesInteractor_Factory implements Factory<CompanyTimeOffTypesInteractor> {
  /**
   * This provider is asked once per get() call, so whether interactors share a data source depends
   * on how the provider is scoped.
   */
  private final Provider<TimeOffDataSource> dataSourceProvider;

  public CompanyTimeOffTypesInteractor_Factory(Provider<TimeOffDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CompanyTimeOffTypesInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CompanyTimeOffTypesInteractor_Factory create(
      Provider<TimeOffDataSource> dataSourceProvider) {
    return new CompanyTimeOffTypesInteractor_Factory(dataSourceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a data source.
   */
  public static CompanyTimeOffTypesInteractor newInstance(TimeOffDataSource dataSource) {
    return new CompanyTimeOffTypesInteractor(dataSource);
  }
}
