/*
 * Supplies UserApiService from a Retrofit.Builder. get() resolves the builder, then the static
 * provideUserApiService calls the module and throws a NullPointerException if it returns null.
 */
package com.lorvelin.hr.data.network.di;

import com.lorvelin.hr.data.network.services.user.api.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserApiServiceFactory implements Factory<UserApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideUserApiServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public UserApiService get() {
    // The module and provider are both held in final fields and used on every call. This factory
    // keeps no other state.
    return provideUserApiService(module, retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideUserApiServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideUserApiServiceFactory(module, retrofitBuilderProvider);
  }

  public static UserApiService provideUserApiService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApiService(retrofitBuilder));
  }
}
