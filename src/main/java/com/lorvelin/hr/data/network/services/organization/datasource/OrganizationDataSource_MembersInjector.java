package com.lorvelin.hr.data.network.services.organization.datasource;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.data.network.base.RemoteDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationDataSource_MembersInjector implements MembersInjector<OrganizationDataSource> {
  private final Provider<StringProvider> stringProvider;

  public OrganizationDataSource_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<OrganizationDataSource> create(
      Provider<StringProvider> stringProvider) {
    return new OrganizationDataSource_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(OrganizationDataSource instance) {
    // The provider is asked for a StringProvider on each call to injectMembers, and the instance
    // is changed in place.
    RemoteDataSource_MembersInjector.injectStringProvider(instance, stringProvider.get());
  }
}
