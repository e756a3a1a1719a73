/*
 * Supplies UserProfileInteractor objects by resolving a UserDataSource provider in get() and
 * delegating to newInstance. create() is the static way to build the factory from that provider.
 */
package com.lorvelin.hr.profile.interactor.profile;

import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileInteractor_Factory implements Factory<UserProfileInteractor> {
  private final Provider<UserDataSource> dataSourceProvider;

  public UserProfileInteractor_Factory(Provider<UserDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserProfileInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static UserProfileInteractor_Factory create(Provider<UserDataSource> dataSourceProvider) {
    return new UserProfileInteractor_Factory(dataSourceProvider);
  }

  /**
   * Usable without Dagger when a data source is already in hand; it adds nothing beyond the
   * constructor call.
   */
  public static UserProfileInteractor newInstance(UserDataSource dataSource) {
    return new UserProfileInteractor(dataSource);
  }
}
