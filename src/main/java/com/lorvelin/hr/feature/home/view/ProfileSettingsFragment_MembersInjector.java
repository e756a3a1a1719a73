/*
 * Sets a ProfileSettingsFragment's analyticHelper field. injectMembers fetches one AnalyticHelper
 * from the stored provider on each call and hands it to the static injectAnalyticHelper, which can
 * also be called with an instance the caller already holds.
 */
package com.lorvelin.hr.feature.home.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public ProfileSettingsFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new ProfileSettingsFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(ProfileSettingsFragment instance,
      AnalyticHelper analyticHelper) {
    // This is a direct field write, so a private analyticHelper in ProfileSettingsFragment would
    // stop this class from compiling.
    instance.analyticHelper = analyticHelper;
  }
}
