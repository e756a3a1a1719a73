/*
 * Builds HrErrorInterceptor objects for Dagger: the factory holds a Provider of ApiErrorObserver,
 * and each get() fetches an observer and passes it through newInstance to the interceptor
 * constructor. create() wraps a provider in a new factory, and newInstance serves callers that
 * already hold an observer.
 */
package com.lorvelin.hr.data.network.common.interceptors.errors;

import com.lorvelin.hr.core.app.ApiErrorObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HrErrorInterceptor_Factory implements Factory<HrErrorInterceptor> {
  private final Provider<ApiErrorObserver> apiErrorObserverProvider;

  public HrErrorInterceptor_Factory(Provider<ApiErrorObserver> apiErrorObserverProvider) {
    this.apiErrorObserverProvider = apiErrorObserverProvider;
  }

  @Override
  public HrErrorInterceptor get() {
    return newInstance(apiErrorObserverProvider.get());
  }

  public static HrErrorInterceptor_Factory create(
      Provider<ApiErrorObserver> apiErrorObserverProvider) {
    return new HrErrorInterceptor_Factory(apiErrorObserverProvider);
  }

  public static HrErrorInterceptor newInstance(ApiErrorObserver apiErrorObserver) {
    return new HrErrorInterceptor(apiErrorObserver);
  }
}
