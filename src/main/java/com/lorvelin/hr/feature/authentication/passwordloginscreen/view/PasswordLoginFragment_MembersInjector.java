/*
 * Fills the Logger and AnalyticHelper fields of a PasswordLoginFragment by assigning them
 * directly. The two providers are stored once when the injector is built. Each injectMembers call
 * then asks each provider for a value and passes it to a static setter. Other callers can also use
 * those setters to set a single field.
 */
package com.lorvelin.hr.feature.authentication.passwordloginscreen.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.tracking.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLoginFragment_MembersInjector implements MembersInjector<PasswordLoginFragment> {
  private final Provider<Logger> logProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public PasswordLoginFragment_MembersInjector(Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.logProvider = logProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<PasswordLoginFragment> create(Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new PasswordLoginFragment_MembersInjector(logProvider, analyticHelperProvider);
  }

  @Override
  public void injectMembers(PasswordLoginFragment instance) {
    // The log field is set before analyticHelper. Both values are written straight into the
    // fragment's fields, so those fields cannot be private.
    injectLog(instance, logProvider.get());
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectLog(PasswordLoginFragment instance, Logger log) {
    instance.log = log;
  }

  public static void injectAnalyticHelper(PasswordLoginFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
