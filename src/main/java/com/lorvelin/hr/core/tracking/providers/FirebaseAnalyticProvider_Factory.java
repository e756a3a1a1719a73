/*
 * Builds a FirebaseAnalyticProvider from an Android Context, resolving the Context from its
 * Provider each time get() is called. Instances of this type are the first input that
 * CoreTrackingModule_ProvideCommonAnalyticsProvidersFactory combines into the list of analytics
 * providers.
 */
package com.lorvelin.hr.core.tracking.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticProvider_Factory implements Factory<FirebaseAnalyticProvider> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticProvider get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalyticProvider_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticProvider_Factory(contextProvider);
  }

  public static FirebaseAnalyticProvider newInstance(Context context) {
    return new FirebaseAnalyticProvider(context);
  }
}
