/*
 * Fills the log and analyticHelper fields of a LoginNewPasswordFragment from two Dagger Providers.
 * injectMembers pulls one value from each provider per call and passes it to the matching static
 * setter. Callers that already hold instances can use those setters directly.
 */
package com.lorvelin.hr.feature.authentication.loginnewpassword.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.tracking.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginNewPasswordFragment_MembersInjector implements MembersInjector<LoginNewPasswordFragment> {
  private final Provider<Logger> logProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public LoginNewPasswordFragment_MembersInjector(Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.logProvider = logProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<LoginNewPasswordFragment> create(Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new LoginNewPasswordFragment_MembersInjector(logProvider, analyticHelperProvider);
  }

  @Override
  public void injectMembers(LoginNewPasswordFragment instance) {
    // The logger is set before the analytics helper, and neither setter reads the other field.
    injectLog(instance, logProvider.get());
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectLog(LoginNewPasswordFragment instance, Logger log) {
    // Assigns the field directly, so the fragment's log field cannot be private.
    instance.log = log;
  }

  public static void injectAnalyticHelper(LoginNewPasswordFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
