/*
 * Assigns a TimeZonesListFragment's analyticHelper field from a held Provider of AnalyticHelper.
 * The constructor and static create only store the provider. injectMembers asks the provider for
 * an instance on each call and passes it to the static injectAnalyticHelper, which does the plain
 * field assignment and can also be called directly with any instance.
 */
package com.lorvelin.hr.admin.timezones.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeZonesListFragment_MembersInjector implements MembersInjector<TimeZonesListFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public TimeZonesListFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<TimeZonesListFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new TimeZonesListFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(TimeZonesListFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(TimeZonesListFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
