/*
 * Fills a PeopleFragment's analyticHelper field from a provider. injectMembers fetches an
 * AnalyticHelper on each call and delegates to the static injectAnalyticHelper, which writes the
 * field.
 */
package com.lorvelin.hr.people.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleFragment_MembersInjector implements MembersInjector<PeopleFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public PeopleFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<PeopleFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new PeopleFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(PeopleFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(PeopleFragment instance, AnalyticHelper analyticHelper) {
    // This writes the field directly, so analyticHelper must stay non-private and visible within
    // this package.
    instance.analyticHelper = analyticHelper;
  }
}
