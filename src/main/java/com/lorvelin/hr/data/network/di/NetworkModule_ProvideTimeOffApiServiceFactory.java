/*
 * Supplies TimeOffApiService by passing a Retrofit.Builder from its provider to
 * NetworkModule.provideTimeOffApiService. The static method is the single place where the module
 * is called, and a null result there becomes a NullPointerException.
 */
package com.lorvelin.hr.data.network.di;

import com.lorvelin.hr.data.network.services.timeoff.api.TimeOffApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTimeOffApiServiceFactory implements Factory<TimeOffApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideTimeOffApiServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public TimeOffApiService get() {
    // Each get() resolves the builder again, so the service is built from whatever builder the
    // provider returns on that call.
    return provideTimeOffApiService(module, retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideTimeOffApiServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideTimeOffApiServiceFactory(module, retrofitBuilderProvider);
  }

  public static TimeOffApiService provideTimeOffApiService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeOffApiService(retrofitBuilder));
  }
}
