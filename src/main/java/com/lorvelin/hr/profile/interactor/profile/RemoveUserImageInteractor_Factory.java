/*
 * Produces RemoveUserImageInteractor instances for Dagger. Every get() resolves a UserDataSource
 * from its provider and hands it to newInstance.
 */
package com.lorvelin.hr.profile.interactor.profile;

import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveUserImageInteractor_Factory implements Factory<RemoveUserImageInteractor> {
  private final Provider<UserDataSource> dataSourceProvider;

  public RemoveUserImageInteractor_Factory(Provider<UserDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RemoveUserImageInteractor get() {
    // Nothing is cached here: two get() calls give two interactors, and they share a data source
    // only if the provider returns the same object.
    return newInstance(dataSourceProvider.get());
  }

  public static RemoveUserImageInteractor_Factory create(
      Provider<UserDataSource> dataSourceProvider) {
    return new RemoveUserImageInteractor_Factory(dataSourceProvider);
  }

  public static RemoveUserImageInteractor newInstance(UserDataSource dataSource) {
    return new RemoveUserImageInteractor(dataSource);
  }
}
