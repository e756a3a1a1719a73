/*
 * Wires a TimeOffDataSource into ChangeRequestStatusInteractor for Dagger: the provider is stored
 * at construction, resolved on each get(), and its value passed to newInstance, the single place
 * the interactor constructor is invoked.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeRequestStatusInteractor_Factory implements Factory<ChangeRequestStatusInteractor> {
  private final Provider<TimeOffDataSource> dataSourceProvider;

  public ChangeRequestStatusInteractor_Factory(Provider<TimeOffDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ChangeRequestStatusInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ChangeRequestStatusInteractor_Factory create(
      Provider<TimeOffDataSource> dataSourceProvider) {
    return new ChangeRequestStatusInteractor_Factory(dataSourceProvider);
  }

  /**
   * Lets a caller holding a data source build the interactor without any provider.
   */
  public static ChangeRequestStatusInteractor newInstance(TimeOffDataSource dataSource) {
    return new ChangeRequestStatusInteractor(dataSource);
  }
}
