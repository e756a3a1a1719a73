/*
 * Fills in an AlertPrompt's analyticHelper field after the prompt has been constructed.
 * injectMembers resolves an AnalyticHelper from its Provider and hands it to the static
 * injectAnalyticHelper, which assigns the field directly. The field must therefore stay visible to
 * this package. It holds no helper until injectMembers or injectAnalyticHelper runs.
 */
package com.lorvelin.hr.core.ui.alertprompt;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertPrompt_MembersInjector implements MembersInjector<AlertPrompt> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public AlertPrompt_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<AlertPrompt> create(Provider<AnalyticHelper> analyticHelperProvider
  ) {
    return new AlertPrompt_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(AlertPrompt instance) {
    // A new Provider.get() call is made for every injected prompt, so whether prompts share one
    // helper depends on that Provider.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(AlertPrompt instance, AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
