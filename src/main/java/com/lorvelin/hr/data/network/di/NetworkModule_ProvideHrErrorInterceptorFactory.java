/*
 * Supplies the HrErrorInterceptor binding. get() takes an ApiErrorObserver from its provider and
 * passes it, with the stored NetworkModule, to the static provideHrErrorInterceptor. That method
 * calls the module and rejects a null result.
 */
package com.lorvelin.hr.data.network.di;

import com.lorvelin.hr.core.app.ApiErrorObserver;
import com.lorvelin.hr.data.network.common.interceptors.errors.HrErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHrErrorInterceptorFactory implements Factory<HrErrorInterceptor> {
  private final NetworkModule module;

  /**
   * Resolved on each get(), so every interceptor built here receives whatever observer the
   * provider returns at that moment.
   */
  private final Provider<ApiErrorObserver> apiErrorObserverProvider;

  public NetworkModule_ProvideHrErrorInterceptorFactory(NetworkModule module,
      Provider<ApiErrorObserver> apiErrorObserverProvider) {
    this.module = module;
    this.apiErrorObserverProvider = apiErrorObserverProvider;
  }

  @Override
  public HrErrorInterceptor get() {
    return provideHrErrorInterceptor(module, apiErrorObserverProvider.get());
  }

  public static NetworkModule_ProvideHrErrorInterceptorFactory create(NetworkModule module,
      Provider<ApiErrorObserver> apiErrorObserverProvider) {
    return new NetworkModule_ProvideHrErrorInterceptorFactory(module, apiErrorObserverProvider);
  }

  public static HrErrorInterceptor provideHrErrorInterceptor(NetworkModule instance,
      ApiErrorObserver apiErrorObserver) {
    // A null from the module throws NullPointerException here instead of being handed on to
    // whatever injects the interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideHrErrorInterceptor(apiErrorObserver));
  }
}
