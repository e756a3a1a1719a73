/*
 * Sets a PeopleListFragment's analyticHelper field. create wraps a provider, and injectMembers
 * asks that provider for an AnalyticHelper on every call and passes the result to the static
 * injectAnalyticHelper, which also accepts an instance the caller already holds.
 */
package com.lorvelin.hr.feature.home.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleListFragment_MembersInjector implements MembersInjector<PeopleListFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public PeopleListFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<PeopleListFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new PeopleListFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(PeopleListFragment instance) {
    // get() runs on every call, so whether fragments share one AnalyticHelper depends on the
    // provider's scope, not on this class.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(PeopleListFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
