/*
 * Supplies the analyticHelper field of a LandingFragment. injectMembers resolves the stored
 * provider once and passes the result to the static injectAnalyticHelper, which can also be called
 * with a ready value.
 */
package com.lorvelin.hr.feature.authentication.landing;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public LandingFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<LandingFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new LandingFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(LandingFragment instance, AnalyticHelper analyticHelper) {
    // This is a plain field write, so the field cannot be private in LandingFragment.
    instance.analyticHelper = analyticHelper;
  }
}
