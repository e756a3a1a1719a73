/*
 * Puts an AnalyticHelper into the analyticHelper field of a SetDepartmentFragment. The stored
 * Provider of AnalyticHelper is asked once per injectMembers call, and the value is assigned
 * through the static injectAnalyticHelper, which can also be called directly.
 */
package com.lorvelin.hr.profile.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetDepartmentFragment_MembersInjector implements MembersInjector<SetDepartmentFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public SetDepartmentFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<SetDepartmentFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new SetDepartmentFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(SetDepartmentFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(SetDepartmentFragment instance,
      AnalyticHelper analyticHelper) {
    // Overwrites any helper already in the field.
    instance.analyticHelper = analyticHelper;
  }
}
