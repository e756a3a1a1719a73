/*
 * Builds a DeleteUserInteractor for Dagger from a DispatchDataSource provider. Each get call pulls
 * a data source from the provider and returns a new interactor through newInstance, which can also
 * be called directly with an existing data source.
 */
package com.lorvelin.hr.profile.deactivation.interactor;

import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserInteractor_Factory implements Factory<DeleteUserInteractor> {
  private final Provider<DispatchDataSource> dataSourceProvider;

  public DeleteUserInteractor_Factory(Provider<DispatchDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DeleteUserInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static DeleteUserInteractor_Factory create(Provider<DispatchDataSource> dataSourceProvider) {
    return new DeleteUserInteractor_Factory(dataSourceProvider);
  }

  public static DeleteUserInteractor newInstance(DispatchDataSource dataSource) {
    return new DeleteUserInteractor(dataSource);
  }
}
