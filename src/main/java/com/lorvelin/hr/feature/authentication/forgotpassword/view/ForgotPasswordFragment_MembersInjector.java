/*
 * Fills the analyticHelper field of a ForgotPasswordFragment from a Provider. Each injectMembers
 * call pulls one value from the provider and hands it to the static injectAnalyticHelper, which
 * stores it on the fragment.
 */
package com.lorvelin.hr.feature.authentication.forgotpassword.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new ForgotPasswordFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // The provider is consulted on every call, so two fragments get the same helper only if the
    // provider is scoped that way.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(ForgotPasswordFragment instance,
      AnalyticHelper analyticHelper) {
    // This is a direct field assignment, so the fragment's field has to stay visible to this
    // package.
    instance.analyticHelper = analyticHelper;
  }
}
