/*
 * Provides UpdateRoleInteractor to Dagger. create() wraps a UserDataSource provider, get()
 * resolves that provider, and newInstance calls the constructor with the result.
 */
package com.lorvelin.hr.profile.interactor.profile;

import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRoleInteractor_Factory implements Factory<UpdateRoleInteractor> {
  private final Provider<UserDataSource> dataSourceProvider;

  public UpdateRoleInteractor_Factory(Provider<UserDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UpdateRoleInteractor get() {
    // The provider is consulted on each call, so the data source passed in reflects the provider's
    // scoping at that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static UpdateRoleInteractor_Factory create(
      Provider<UserDataSource> dataSourceProvider) {
    return new UpdateRoleInteractor_Factory(dataSourceProvider);
  }

  public static UpdateRoleInteractor newInstance(UserDataSource dataSource) {
    return new UpdateRoleInteractor(dataSource);
  }
}
