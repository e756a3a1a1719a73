/*
 * Constructs ReviewRequestsListInteractor for dependency injection, taking its TimeOffDataSource
 * from a stored provider on every get() call and delegating to newInstance, the only place here
 * that invokes the interactor's constructor.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewRequestsListInteractor_Factory implements Factory<ReviewRequestsListInteractor> {
  private final Provider<TimeOffDataSource> dataSourceProvider;

  public ReviewRequestsListInteractor_Factory(Provider<TimeOffDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReviewRequestsListInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ReviewRequestsListInteractor_Factory create(
      Provider<TimeOffDataSource> dataSourceProvider) {
    return new ReviewRequestsListInteractor_Factory(dataSourceProvider);
  }

  /**
   * Direct construction path for callers that already have a data source in hand.
   */
  public static ReviewRequestsListInteractor newInstance(TimeOffDataSource dataSource) {
    return new ReviewRequestsListInteractor(dataSource);
  }
}
