package com.lorvelin.hr.data.network.services.dispatch.datasource;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.data.network.base.RemoteDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchDataSource_MembersInjector implements MembersInjector<DispatchDataSource> {
  private final Provider<StringProvider> stringProvider;

  public DispatchDataSource_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<DispatchDataSource> create(
      Provider<StringProvider> stringProvider) {
    return new DispatchDataSource_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(DispatchDataSource instance) {
    // A StringProvider is fetched from the provider on every call and handed to the shared
    // RemoteDataSource injector helper, changing the instance in place.
    RemoteDataSource_MembersInjector.injectStringProvider(instance, stringProvider.get());
  }
}
