/*
 * Supplies the List<CommonAnalyticsProvider> binding. It resolves one FirebaseAnalyticProvider and
 * one MixpanelAnalyticProvider and passes both to
 * CoreTrackingModule.INSTANCE.provideCommonAnalyticsProviders, which builds the list. get()
 * resolves both dependencies on every call, so a new list is requested each time unless a caller
 * caches it. The static method lets a caller that already holds both instances skip the Provider
 * layer.
 */
package com.lorvelin.hr.core.tracking.di;

import com.lorvelin.hr.core.tracking.CommonAnalyticsProvider;
import com.lorvelin.hr.core.tracking.providers.FirebaseAnalyticProvider;
import com.lorvelin.hr.core.tracking.providers.MixpanelAnalyticProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CoreTrackingModule_ProvideCommonAnalyticsProvidersFactory implements Factory<List<CommonAnalyticsProvider>> {
  private final Provider<FirebaseAnalyticProvider> firebaseAnalyticProvider;

  private final Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider;

  public CoreTrackingModule_ProvideCommonAnalyticsProvidersFactory(
      Provider<FirebaseAnalyticProvider> firebaseAnalyticProvider,
      Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider) {
    this.firebaseAnalyticProvider = firebaseAnalyticProvider;
    this.mixpanelAnalyticProvider = mixpanelAnalyticProvider;
  }

  @Override
  public List<CommonAnalyticsProvider> get() {
    // The Firebase provider is resolved before the Mixpanel one. If either Provider throws, no
    // list is built.
    return provideCommonAnalyticsProviders(firebaseAnalyticProvider.get(), mixpanelAnalyticProvider.get());
  }

  public static CoreTrackingModule_ProvideCommonAnalyticsProvidersFactory create(
      Provider<FirebaseAnalyticProvider> firebaseAnalyticProvider,
      Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider) {
    return new CoreTrackingModule_ProvideCommonAnalyticsProvidersFactory(firebaseAnalyticProvider, mixpanelAnalyticProvider);
  }

  public static List<CommonAnalyticsProvider> provideCommonAnalyticsProviders(
      FirebaseAnalyticProvider firebaseAnalyticProvider,
      MixpanelAnalyticProvider mixpanelAnalyticProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null list never reaches consumers such as AnalyticHelper. An empty list passes the check
    // unchanged.
    return Preconditions.checkNotNullFromProvides(CoreTrackingModule.INSTANCE.provideCommonAnalyticsProviders(firebaseAnalyticProvider, mixpanelAnalyticProvider));
  }
}
