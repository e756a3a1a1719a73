/*
 * Builds PersonalConfigurationInteractor objects around a UserDataSource. The data source provider
 * is resolved only inside get(), and each call constructs a new interactor.
 */
package com.lorvelin.hr.data.network.services.user.interactor;

import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalConfigurationInteractor_Factory implements Factory<PersonalConfigurationInteractor> {
  private final Provider<UserDataSource> dataSourceProvider;

  public PersonalConfigurationInteractor_Factory(Provider<UserDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PersonalConfigurationInteractor get() {
    // Whether interactors share one data source depends on the scoping of the supplied provider.
    return newInstance(dataSourceProvider.get());
  }

  public static PersonalConfigurationInteractor_Factory create(
      Provider<UserDataSource> dataSourceProvider) {
    return new PersonalConfigurationInteractor_Factory(dataSourceProvider);
  }

  public static PersonalConfigurationInteractor newInstance(UserDataSource dataSource) {
    return new PersonalConfigurationInteractor(dataSource);
  }
}
