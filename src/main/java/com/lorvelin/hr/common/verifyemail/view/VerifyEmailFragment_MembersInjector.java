/*
 * Fills the analyticHelper field of a VerifyEmailFragment. injectMembers takes an AnalyticHelper
 * from the stored provider and hands it to the static injectAnalyticHelper, which assigns the
 * field directly.
 */
package com.lorvelin.hr.common.verifyemail.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailFragment_MembersInjector implements MembersInjector<VerifyEmailFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public VerifyEmailFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<VerifyEmailFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new VerifyEmailFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(VerifyEmailFragment instance) {
    // The provider is queried again on every call, so injecting the same fragment twice reassigns
    // its helper.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(VerifyEmailFragment instance,
      AnalyticHelper analyticHelper) {
    // A direct field write, so analyticHelper must stay visible to this package.
    instance.analyticHelper = analyticHelper;
  }
}
