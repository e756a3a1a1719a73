/*
 * Fills the injectable field of an existing AdminFragment: injectMembers resolves the
 * AnalyticHelper provider and hands the result to injectAnalyticHelper, which assigns the
 * fragment's analyticHelper field directly.
 */
package com.lorvelin.hr.admin.adminscreen.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdminFragment_MembersInjector implements MembersInjector<AdminFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public AdminFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<AdminFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new AdminFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(AdminFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(AdminFragment instance, AnalyticHelper analyticHelper) {
    // Assigning from this class needs analyticHelper to be visible here rather than private; a
    // second call overwrites the earlier value.
    instance.analyticHelper = analyticHelper;
  }
}
