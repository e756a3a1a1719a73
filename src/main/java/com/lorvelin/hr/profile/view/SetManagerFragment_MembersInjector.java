/*
 * Sets the analyticHelper field of a SetManagerFragment. A Provider of AnalyticHelper is stored
 * once; injectMembers reads one value from it on every call and stores it through the static
 * injectAnalyticHelper.
 */
package com.lorvelin.hr.profile.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetManagerFragment_MembersInjector implements MembersInjector<SetManagerFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public SetManagerFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<SetManagerFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new SetManagerFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(SetManagerFragment instance) {
    // Each call asks the provider again, so a repeat injection replaces the helper.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(SetManagerFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
