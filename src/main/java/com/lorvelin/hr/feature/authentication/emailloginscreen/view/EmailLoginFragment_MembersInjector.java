/*
 * Fills the analytics helper into an EmailLoginFragment. injectMembers pulls a value from the
 * provider on each call and writes it through injectAnalyticHelper, which callers can also use
 * directly with a helper they already hold.
 */
package com.lorvelin.hr.feature.authentication.emailloginscreen.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailLoginFragment_MembersInjector implements MembersInjector<EmailLoginFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public EmailLoginFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<EmailLoginFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new EmailLoginFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(EmailLoginFragment instance) {
    // Calls get once per injection, so whether fragments share one helper depends on how the
    // provider is scoped.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(EmailLoginFragment instance,
      AnalyticHelper analyticHelper) {
    // Direct field write, so the fragment's field must stay visible to this package.
    instance.analyticHelper = analyticHelper;
  }
}
