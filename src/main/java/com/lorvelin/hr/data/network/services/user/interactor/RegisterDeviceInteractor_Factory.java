/*
 * Builds RegisterDeviceInteractor objects around a UserDataSource. The provider is resolved in
 * get(), and each call constructs a new interactor.
 */
package com.lorvelin.hr.data.network.services.user.interactor;

import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterDeviceInteractor_Factory implements Factory<RegisterDeviceInteractor> {
  private final Provider<UserDataSource> dataSourceProvider;

  public RegisterDeviceInteractor_Factory(Provider<UserDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RegisterDeviceInteractor get() {
    // Whether interactors share one data source depends on how the supplied provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static RegisterDeviceInteractor_Factory create(
      Provider<UserDataSource> dataSourceProvider) {
    return new RegisterDeviceInteractor_Factory(dataSourceProvider);
  }

  public static RegisterDeviceInteractor newInstance(UserDataSource dataSource) {
    return new RegisterDeviceInteractor(dataSource);
  }
}
