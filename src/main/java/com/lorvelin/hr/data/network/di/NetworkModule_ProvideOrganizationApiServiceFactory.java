/*
 * Supplies OrganizationApiService from a Retrofit.Builder. get() fetches the builder from its
 * provider on every call and forwards it, with the stored NetworkModule, to
 * provideOrganizationApiService. That method calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.lorvelin.hr.data.network.di;

import com.lorvelin.hr.data.network.services.organization.api.OrganizationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOrganizationApiServiceFactory implements Factory<OrganizationApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideOrganizationApiServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public OrganizationApiService get() {
    return provideOrganizationApiService(module, retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideOrganizationApiServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideOrganizationApiServiceFactory(module, retrofitBuilderProvider);
  }

  public static OrganizationApiService provideOrganizationApiService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder) {
    // The module gets the builder as it is; this factory adds no base URL or client settings of
    // its own.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationApiService(retrofitBuilder));
  }
}
