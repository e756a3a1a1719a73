/*
 * Builds a DeactivateProfileInteractor for Dagger from a DispatchDataSource provider. Each get
 * call pulls a data source from the provider and returns a new interactor through newInstance;
 * create only wraps the provider and builds nothing itself.
 */
package com.lorvelin.hr.profile.deactivation.interactor;

import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivateProfileInteractor_Factory implements Factory<DeactivateProfileInteractor> {
  private final Provider<DispatchDataSource> dataSourceProvider;

  public DeactivateProfileInteractor_Factory(Provider<DispatchDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DeactivateProfileInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static DeactivateProfileInteractor_Factory create(
      Provider<DispatchDataSource> dataSourceProvider) {
    return new DeactivateProfileInteractor_Factory(dataSourceProvider);
  }

  public static DeactivateProfileInteractor newInstance(DispatchDataSource dataSource) {
    return new DeactivateProfileInteractor(dataSource);
  }
}
