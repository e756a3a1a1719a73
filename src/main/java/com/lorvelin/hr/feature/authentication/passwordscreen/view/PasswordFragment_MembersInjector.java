/*
 * Sets the analyticHelper field of a PasswordFragment. create stores the single provider. Each
 * injectMembers call asks that provider for a value and writes it through injectAnalyticHelper,
 * which can also be called on its own with a ready value.
 */
package com.lorvelin.hr.feature.authentication.passwordscreen.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public PasswordFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<PasswordFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new PasswordFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(PasswordFragment instance,
      AnalyticHelper analyticHelper) {
    // This is a direct field write, so the fragment's field must be visible from this package and
    // must not be private.
    instance.analyticHelper = analyticHelper;
  }
}
