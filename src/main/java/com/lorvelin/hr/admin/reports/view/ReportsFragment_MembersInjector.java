/*
 * Sets the analyticHelper field on a ReportsFragment. injectMembers obtains an AnalyticHelper from
 * the provider and passes it to the static injectAnalyticHelper, which writes the field.
 */
package com.lorvelin.hr.admin.reports.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public ReportsFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new ReportsFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // The provider is consulted on each call, so repeated injection replaces the earlier helper.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(ReportsFragment instance,
      AnalyticHelper analyticHelper) {
    // This is a plain field assignment, which requires analyticHelper to be non-private and
    // non-final in ReportsFragment.
    instance.analyticHelper = analyticHelper;
  }
}
