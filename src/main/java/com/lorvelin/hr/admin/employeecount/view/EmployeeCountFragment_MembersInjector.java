/*
 * Injects the analyticHelper field of an EmployeeCountFragment. injectMembers takes one
 * AnalyticHelper from the provider and passes it to the static setter, which assigns it directly.
 */
package com.lorvelin.hr.admin.employeecount.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeCountFragment_MembersInjector implements MembersInjector<EmployeeCountFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public EmployeeCountFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<EmployeeCountFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new EmployeeCountFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(EmployeeCountFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector object, and the direct
   * assignment requires analyticHelper to be reachable from this package.
   */
  public static void injectAnalyticHelper(EmployeeCountFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
