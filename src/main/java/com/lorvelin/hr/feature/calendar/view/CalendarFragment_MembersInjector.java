/*
 * Fills a CalendarFragment's injected field: injectMembers takes an AnalyticHelper from the held
 * provider and passes it to the static injectAnalyticHelper, which writes it straight into the
 * fragment.
 */
package com.lorvelin.hr.feature.calendar.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public CalendarFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new CalendarFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The provider is asked on every call, so whether fragments share one AnalyticHelper depends
    // on the provider's scoping.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(CalendarFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
