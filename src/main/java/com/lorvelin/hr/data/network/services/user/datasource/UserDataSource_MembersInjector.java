/*
 * Injects a StringProvider into an existing UserDataSource by delegating to
 * RemoteDataSource_MembersInjector, the same step UserDataSource_Factory.get performs right after
 * construction.
 */
package com.lorvelin.hr.data.network.services.user.datasource;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.data.network.base.RemoteDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataSource_MembersInjector implements MembersInjector<UserDataSource> {
  private final Provider<StringProvider> stringProvider;

  public UserDataSource_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<UserDataSource> create(Provider<StringProvider> stringProvider) {
    return new UserDataSource_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(UserDataSource instance) {
    // The provider is asked again on every call, so injecting the same instance twice can store a
    // different StringProvider if the provider is unscoped.
    RemoteDataSource_MembersInjector.injectStringProvider(instance, stringProvider.get());
  }
}
