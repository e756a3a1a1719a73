/*
 * Supplies VerifyEmailInteractor objects to Dagger. The factory stores a UserDataSource provider,
 * and each get asks it for a data source and passes that to the constructor through newInstance,
 * so every call builds a new interactor.
 */
package com.lorvelin.hr.common.verifyemail.interactor;

import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailInteractor_Factory implements Factory<VerifyEmailInteractor> {
  private final Provider<UserDataSource> dataSourceProvider;

  public VerifyEmailInteractor_Factory(Provider<UserDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VerifyEmailInteractor get() {
    // The data source is resolved here, not in the constructor, so the provider that was passed in
    // decides whether it is shared or new.
    return newInstance(dataSourceProvider.get());
  }

  public static VerifyEmailInteractor_Factory create(Provider<UserDataSource> dataSourceProvider) {
    return new VerifyEmailInteractor_Factory(dataSourceProvider);
  }

  public static VerifyEmailInteractor newInstance(UserDataSource dataSource) {
    return new VerifyEmailInteractor(dataSource);
  }
}
