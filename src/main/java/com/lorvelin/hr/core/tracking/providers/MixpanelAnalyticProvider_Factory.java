/*
 * Builds a MixpanelAnalyticProvider from an Android Context, resolving the Context from its
 * Provider each time get() is called. Instances of this type are the second input that
 * CoreTrackingModule_ProvideCommonAnalyticsProvidersFactory combines into the list of analytics
 * providers.
 */
package com.lorvelin.hr.core.tracking.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixpanelAnalyticProvider_Factory implements Factory<MixpanelAnalyticProvider> {
  private final Provider<Context> contextProvider;

  public MixpanelAnalyticProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAnalyticProvider get() {
    return newInstance(contextProvider.get());
  }

  public static MixpanelAnalyticProvider_Factory create(Provider<Context> contextProvider) {
    return new MixpanelAnalyticProvider_Factory(contextProvider);
  }

  public static MixpanelAnalyticProvider newInstance(Context context) {
    return new MixpanelAnalyticProvider(context);
  }
}
