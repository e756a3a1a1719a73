/*
 * Fills the analyticHelper field of a RemainingDaysFragment. injectMembers fetches an
 * AnalyticHelper from the provider and hands it to the static injectAnalyticHelper, which assigns
 * it.
 */
package com.lorvelin.hr.admin.remainingdays.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemainingDaysFragment_MembersInjector implements MembersInjector<RemainingDaysFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public RemainingDaysFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<RemainingDaysFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new RemainingDaysFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(RemainingDaysFragment instance) {
    // The provider is consulted on every injection, so injecting the same fragment twice replaces
    // the earlier helper.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(RemainingDaysFragment instance,
      AnalyticHelper analyticHelper) {
    // This is a plain field write, so analyticHelper must be neither private nor final in
    // RemainingDaysFragment.
    instance.analyticHelper = analyticHelper;
  }
}
