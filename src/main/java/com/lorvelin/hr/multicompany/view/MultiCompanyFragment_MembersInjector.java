/*
 * Fills MultiCompanyFragment's log and analyticHelper fields from two providers. injectMembers
 * takes one value from each provider per call, log first, then analyticHelper. The static setters
 * also let other code assign a single field directly without going through the providers.
 */
package com.lorvelin.hr.multicompany.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.tracking.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiCompanyFragment_MembersInjector implements MembersInjector<MultiCompanyFragment> {
  private final Provider<Logger> logProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public MultiCompanyFragment_MembersInjector(Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.logProvider = logProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<MultiCompanyFragment> create(Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new MultiCompanyFragment_MembersInjector(logProvider, analyticHelperProvider);
  }

  @Override
  public void injectMembers(MultiCompanyFragment instance) {
    // get is called on every injection, so whether fragments share instances depends on how each
    // provider is scoped, not on this class.
    injectLog(instance, logProvider.get());
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectLog(MultiCompanyFragment instance, Logger log) {
    instance.log = log;
  }

  public static void injectAnalyticHelper(MultiCompanyFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
