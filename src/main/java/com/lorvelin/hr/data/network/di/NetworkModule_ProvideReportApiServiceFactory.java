/*
 * Supplies ReportApiService by giving the module a Retrofit.Builder taken from the provider. get()
 * resolves the builder on each call and then goes through the static provideReportApiService,
 * which rejects a null service from the module with a NullPointerException.
 */
package com.lorvelin.hr.data.network.di;

import com.lorvelin.hr.data.network.services.report.api.ReportApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReportApiServiceFactory implements Factory<ReportApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideReportApiServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ReportApiService get() {
    // A fresh provider lookup happens per call, so this factory keeps no service instance between
    // calls.
    return provideReportApiService(module, retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideReportApiServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideReportApiServiceFactory(module, retrofitBuilderProvider);
  }

  public static ReportApiService provideReportApiService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportApiService(retrofitBuilder));
  }
}
