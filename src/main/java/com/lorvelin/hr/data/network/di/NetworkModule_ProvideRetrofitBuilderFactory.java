/*
 * Supplies the Retrofit.Builder binding from an OkHttpClient and a base URL String. get() resolves
 * both providers and calls provideRetrofitBuilder, which delegates to NetworkModule and rejects a
 * null builder with a NullPointerException.
 */
package com.lorvelin.hr.data.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> urlProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> urlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Client and URL are both fetched on each call, so every builder produced reflects the current
    // bindings for those two types.
    return provideRetrofitBuilder(module, clientProvider.get(), urlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> urlProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, clientProvider, urlProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance, OkHttpClient client,
      String url) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(client, url));
  }
}
