/*
 * Fills the analyticHelper field of a LoginResetPasswordFragment from a Dagger Provider.
 * injectMembers fetches a value from the provider each time it runs, while the static
 * injectAnalyticHelper lets a caller assign an instance it already holds.
 */
package com.lorvelin.hr.feature.authentication.loginresetpassword.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginResetPasswordFragment_MembersInjector implements MembersInjector<LoginResetPasswordFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public LoginResetPasswordFragment_MembersInjector(
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<LoginResetPasswordFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new LoginResetPasswordFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(LoginResetPasswordFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(LoginResetPasswordFragment instance,
      AnalyticHelper analyticHelper) {
    // Writes the field directly, so the fragment's analyticHelper field must be visible to this
    // package.
    instance.analyticHelper = analyticHelper;
  }
}
