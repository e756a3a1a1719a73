/*
 * Injects an AnalyticHelper into a DepartmentsFragment. injectMembers pulls a value from the
 * provider on each call and hands it to the static setter, which writes the fragment's
 * analyticHelper field directly.
 */
package com.lorvelin.hr.admin.departments.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentsFragment_MembersInjector implements MembersInjector<DepartmentsFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public DepartmentsFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<DepartmentsFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new DepartmentsFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(DepartmentsFragment instance) {
    // provider.get() runs on every injection, so whether fragments share one helper depends on the
    // provider's scope.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(DepartmentsFragment instance,
      AnalyticHelper analyticHelper) {
    // Writes the field directly, so the field must be accessible from this package.
    instance.analyticHelper = analyticHelper;
  }
}
