/*
 * Supplies a FusedLocationProviderClient for Dagger by delegating to
 * CommonModule.getFusedLocationProviderClient with a Context from the stored provider. get()
 * resolves that Context on each call. The static helper serves callers that already hold both the
 * module and a Context.
 */
package com.lorvelin.hr.common.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_GetFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_GetFusedLocationProviderClientFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return getFusedLocationProviderClient(module, contextProvider.get());
  }

  public static CommonModule_GetFusedLocationProviderClientFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_GetFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient getFusedLocationProviderClient(CommonModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing client fails here instead of reaching the classes that consume it.
    return Preconditions.checkNotNullFromProvides(instance.getFusedLocationProviderClient(context));
  }
}
