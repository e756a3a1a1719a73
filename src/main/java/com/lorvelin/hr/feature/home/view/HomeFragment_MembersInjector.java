/*
 * Sets a HomeFragment's analyticHelper field. injectMembers asks the stored provider for an
 * AnalyticHelper on every call and passes it to the static injectAnalyticHelper, which also
 * accepts an instance the caller already holds.
 */
package com.lorvelin.hr.feature.home.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public HomeFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new HomeFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(HomeFragment instance, AnalyticHelper analyticHelper) {
    // This assigns the field directly, so analyticHelper in HomeFragment must stay non-private for
    // this to compile.
    instance.analyticHelper = analyticHelper;
  }
}
