/*
 * Sets the analyticHelper field of an existing BaseReportFragment. injectMembers resolves the
 * helper from its provider and hands it to the static setter.
 */
package com.lorvelin.hr.admin.employeecount.subfragments;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseReportFragment_MembersInjector implements MembersInjector<BaseReportFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public BaseReportFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<BaseReportFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new BaseReportFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(BaseReportFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  /**
   * The subclass injectors for the all-time and year fragments call this static method for the
   * inherited field, and the direct assignment requires analyticHelper to be reachable from this
   * package.
   */
  public static void injectAnalyticHelper(BaseReportFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
