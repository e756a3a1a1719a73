package com.lorvelin.hr.data.network.services.organization.api;

import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationBackendService_Factory implements Factory<OrganizationBackendService> {
  private final Provider<OrganizationApiService> organizationApiServiceProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public OrganizationBackendService_Factory(
      Provider<OrganizationApiService> organizationApiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.organizationApiServiceProvider = organizationApiServiceProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public OrganizationBackendService get() {
    // Both providers are queried on every call, API service first, so each call produces a
    // separate OrganizationBackendService.
    return newInstance(organizationApiServiceProvider.get(), userStorageManagerProvider.get());
  }

  public static OrganizationBackendService_Factory create(
      Provider<OrganizationApiService> organizationApiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new OrganizationBackendService_Factory(organizationApiServiceProvider, userStorageManagerProvider);
  }

  public static OrganizationBackendService newInstance(
      OrganizationApiService organizationApiService, UserStorageManager userStorageManager) {
    // Direct construction also lets code that already holds both dependencies skip the providers
    // entirely.
    return new OrganizationBackendService(organizationApiService, userStorageManager);
  }
}
