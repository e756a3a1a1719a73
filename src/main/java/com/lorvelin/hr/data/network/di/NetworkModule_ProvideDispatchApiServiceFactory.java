/*
 * Supplies DispatchApiService by passing a Retrofit.Builder from the provider to
 * NetworkModule.provideDispatchApiService. The static method can be called directly with a
 * builder, and get() is the provider-backed path the graph uses. If the module returns null,
 * checkNotNullFromProvides turns it into a NullPointerException.
 */
package com.lorvelin.hr.data.network.di;

import com.lorvelin.hr.data.network.services.dispatch.api.DispatchApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDispatchApiServiceFactory implements Factory<DispatchApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideDispatchApiServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public DispatchApiService get() {
    // The builder is fetched inside get() and not in the constructor, so creating this factory
    // does not build any part of the HTTP stack.
    return provideDispatchApiService(module, retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideDispatchApiServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideDispatchApiServiceFactory(module, retrofitBuilderProvider);
  }

  public static DispatchApiService provideDispatchApiService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchApiService(retrofitBuilder));
  }
}
