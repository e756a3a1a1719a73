/*
 * Builds an AnalyticHelper from a List of CommonAnalyticsProvider, resolving the list from its
 * Provider each time get() is called. CoreTrackingModule_ProvideCommonAnalyticsProvidersFactory in
 * the same module produces a list of exactly this type.
 */
package com.lorvelin.hr.core.tracking;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AnalyticHelper_Factory implements Factory<AnalyticHelper> {
  private final Provider<List<CommonAnalyticsProvider>> providersProvider;

  public AnalyticHelper_Factory(Provider<List<CommonAnalyticsProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public AnalyticHelper get() {
    return newInstance(providersProvider.get());
  }

  public static AnalyticHelper_Factory create(
      Provider<List<CommonAnalyticsProvider>> providersProvider) {
    return new AnalyticHelper_Factory(providersProvider);
  }

  public static AnalyticHelper newInstance(List<CommonAnalyticsProvider> providers) {
    return new AnalyticHelper(providers);
  }
}
