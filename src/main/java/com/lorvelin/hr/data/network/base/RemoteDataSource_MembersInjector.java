/*
 * Sets the stringProvider field of a RemoteDataSource from a Provider of StringProvider;
 * injectMembers asks the provider for a value on each call and hands it to injectStringProvider,
 * which writes the field directly.
 */
package com.lorvelin.hr.data.network.base;

import com.lorvelin.hr.core.resource.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteDataSource_MembersInjector implements MembersInjector<RemoteDataSource> {
  private final Provider<StringProvider> stringProvider;

  public RemoteDataSource_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<RemoteDataSource> create(
      Provider<StringProvider> stringProvider) {
    return new RemoteDataSource_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(RemoteDataSource instance) {
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectStringProvider(RemoteDataSource instance, StringProvider stringProvider) {
    // Direct write, so RemoteDataSource's stringProvider needs at least package visibility.
    instance.stringProvider = stringProvider;
  }
}
