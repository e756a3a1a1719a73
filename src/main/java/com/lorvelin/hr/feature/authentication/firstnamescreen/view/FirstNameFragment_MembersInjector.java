/*
 * Fills the analyticHelper field of a FirstNameFragment from a Provider. injectMembers fetches a
 * value on each call and passes it to the static injectAnalyticHelper, which writes it into the
 * already-built fragment.
 */
package com.lorvelin.hr.feature.authentication.firstnamescreen.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstNameFragment_MembersInjector implements MembersInjector<FirstNameFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public FirstNameFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<FirstNameFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new FirstNameFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(FirstNameFragment instance) {
    // Calling get() per injection means the provider's scoping, not this class, controls whether
    // the helper instance is shared.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(FirstNameFragment instance,
      AnalyticHelper analyticHelper) {
    // This writes the field directly, which works only because the field is visible within this
    // package.
    instance.analyticHelper = analyticHelper;
  }
}
