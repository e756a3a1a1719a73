/*
 * Supplies ForgotPasswordInteractor objects to Dagger: create wraps a UserDataSource provider, and
 * get resolves it and hands the result to newInstance.
 */
package com.lorvelin.hr.feature.authentication.interactor;

import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordInteractor_Factory implements Factory<ForgotPasswordInteractor> {
  private final Provider<UserDataSource> dataSourceProvider;

  public ForgotPasswordInteractor_Factory(Provider<UserDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ForgotPasswordInteractor get() {
    // The provider is resolved on every call and newInstance always calls the constructor, so each
    // get yields a new interactor.
    return newInstance(dataSourceProvider.get());
  }

  public static ForgotPasswordInteractor_Factory create(
      Provider<UserDataSource> dataSourceProvider) {
    return new ForgotPasswordInteractor_Factory(dataSourceProvider);
  }

  public static ForgotPasswordInteractor newInstance(UserDataSource dataSource) {
    return new ForgotPasswordInteractor(dataSource);
  }
}
