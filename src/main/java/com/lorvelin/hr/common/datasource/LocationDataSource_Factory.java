/*
 * Builds LocationDataSource objects for Dagger: the factory keeps a Context provider and a
 * FusedLocationProviderClient provider. Each get() call resolves both of them and passes them to
 * newInstance, which calls the LocationDataSource constructor.
 */
package com.lorvelin.hr.common.datasource;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataSource_Factory implements Factory<LocationDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public LocationDataSource_Factory(Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.contextProvider = contextProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  @Override
  public LocationDataSource get() {
    // Both providers are asked on every call. Whether callers share one Context or client
    // therefore depends on how those providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), fusedLocationClientProvider.get());
  }

  public static LocationDataSource_Factory create(Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new LocationDataSource_Factory(contextProvider, fusedLocationClientProvider);
  }

  public static LocationDataSource newInstance(Context context,
      FusedLocationProviderClient fusedLocationClient) {
    return new LocationDataSource(context, fusedLocationClient);
  }
}
