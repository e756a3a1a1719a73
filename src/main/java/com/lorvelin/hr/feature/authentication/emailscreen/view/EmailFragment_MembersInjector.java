/*
 * Fills the analyticHelper field of an EmailFragment from a Provider. Each injectMembers call asks
 * the provider for a value and writes it straight into the fragment, so the fragment must already
 * exist before injection runs.
 */
package com.lorvelin.hr.feature.authentication.emailscreen.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailFragment_MembersInjector implements MembersInjector<EmailFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public EmailFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<EmailFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new EmailFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(EmailFragment instance) {
    // The provider is asked on every injection, so its own scoping decides whether fragments share
    // one AnalyticHelper.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(EmailFragment instance, AnalyticHelper analyticHelper) {
    // This is a direct field write, so the field must be at least package-visible; this class sits
    // in the same package as the fragment.
    instance.analyticHelper = analyticHelper;
  }
}
