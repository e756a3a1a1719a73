/*
 * Creates InvitationCreatePasswordViewModel instances for Dagger. get resolves an AnalyticHelper
 * from the stored provider and passes it to the constructor through newInstance; create is the
 * static entry point that wraps the provider.
 */
package com.lorvelin.hr.feature.authentication.invitationcreatepassword.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationCreatePasswordViewModel_Factory implements Factory<InvitationCreatePasswordViewModel> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public InvitationCreatePasswordViewModel_Factory(
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public InvitationCreatePasswordViewModel get() {
    return newInstance(analyticHelperProvider.get());
  }

  public static InvitationCreatePasswordViewModel_Factory create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new InvitationCreatePasswordViewModel_Factory(analyticHelperProvider);
  }

  /**
   * Builds the view model directly from an AnalyticHelper the caller already holds, without going
   * through the provider.
   */
  public static InvitationCreatePasswordViewModel newInstance(AnalyticHelper analyticHelper) {
    return new InvitationCreatePasswordViewModel(analyticHelper);
  }
}
