/*
 * Builds ResendInvitationInteractor objects around a UserDataSource. The provider is resolved in
 * get(), and each call constructs a new interactor.
 */
package com.lorvelin.hr.data.network.services.user.interactor;

import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendInvitationInteractor_Factory implements Factory<ResendInvitationInteractor> {
  private final Provider<UserDataSource> dataSourceProvider;

  public ResendInvitationInteractor_Factory(Provider<UserDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ResendInvitationInteractor get() {
    // Whether interactors share one data source depends on how the supplied provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static ResendInvitationInteractor_Factory create(
      Provider<UserDataSource> dataSourceProvider) {
    return new ResendInvitationInteractor_Factory(dataSourceProvider);
  }

  public static ResendInvitationInteractor newInstance(UserDataSource dataSource) {
    return new ResendInvitationInteractor(dataSource);
  }
}
