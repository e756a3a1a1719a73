package com.lorvelin.hr.data.network.services.organization.datasource;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.data.network.base.RemoteDataSource_MembersInjector;
import com.lorvelin.hr.data.network.services.organization.api.OrganizationBackendService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationDataSource_Factory implements Factory<OrganizationDataSource> {
  private final Provider<OrganizationBackendService> backendServiceProvider;

  private final Provider<StringProvider> stringProvider;

  public OrganizationDataSource_Factory(
      Provider<OrganizationBackendService> backendServiceProvider,
      Provider<StringProvider> stringProvider) {
    this.backendServiceProvider = backendServiceProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public OrganizationDataSource get() {
    // Construction must come first because the injector needs an existing instance, and the
    // StringProvider it sets is absent while the constructor runs.
    OrganizationDataSource instance = newInstance(backendServiceProvider.get());
    RemoteDataSource_MembersInjector.injectStringProvider(instance, stringProvider.get());
    return instance;
  }

  public static OrganizationDataSource_Factory create(
      Provider<OrganizationBackendService> backendServiceProvider,
      Provider<StringProvider> stringProvider) {
    return new OrganizationDataSource_Factory(backendServiceProvider, stringProvider);
  }

  public static OrganizationDataSource newInstance(
      OrganizationBackendService backendService) {
    // The result has no StringProvider yet; OrganizationDataSource_MembersInjector can add it.
    return new OrganizationDataSource(backendService);
  }
}
