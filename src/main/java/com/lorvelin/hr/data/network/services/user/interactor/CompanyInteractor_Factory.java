/*
 * Builds CompanyInteractor objects around a UserDataSource. The data source is resolved lazily in
 * get(), and each call constructs a new interactor.
 */
package com.lorvelin.hr.data.network.services.user.interactor;

import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyInteractor_Factory implements Factory<CompanyInteractor> {
  private final Provider<UserDataSource> dataSourceProvider;

  public CompanyInteractor_Factory(Provider<UserDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CompanyInteractor get() {
    // Resolution is deferred to this point, so a data source that is costly to build is not
    // created until an interactor is requested.
    return newInstance(dataSourceProvider.get());
  }

  public static CompanyInteractor_Factory create(Provider<UserDataSource> dataSourceProvider) {
    return new CompanyInteractor_Factory(dataSourceProvider);
  }

  public static CompanyInteractor newInstance(UserDataSource dataSource) {
    return new CompanyInteractor(dataSource);
  }
}
