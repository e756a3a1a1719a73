/*
 * Creates CountriesDataProvider objects for Dagger from a provider of Android Context and a
 * provider of ICoroutineContextProvider. create() wraps the two providers in a new factory; get()
 * reads one value from each, and newInstance passes them, context first, to the
 * CountriesDataProvider constructor. newInstance can also be called directly when both values are
 * already available.
 */
package com.lorvelin.hr.data.dataprovider.countries;

import android.content.Context;

import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesDataProvider_Factory implements Factory<CountriesDataProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  public CountriesDataProvider_Factory(Provider<Context> contextProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CountriesDataProvider get() {
    // Both providers are queried on every call, so each new data provider receives whatever those
    // providers return at that moment.
    return newInstance(contextProvider.get(), coroutineContextProvider.get());
  }

  public static CountriesDataProvider_Factory create(Provider<Context> contextProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    return new CountriesDataProvider_Factory(contextProvider, coroutineContextProvider);
  }

  public static CountriesDataProvider newInstance(Context context,
      ICoroutineContextProvider coroutineContextProvider) {
    return new CountriesDataProvider(context, coroutineContextProvider);
  }
}
