/*
 * Populates EditProfilePersonalInfoFragment's analyticHelper field from a stored provider, and
 * create is a static shortcut for the constructor. For each fragment, injectMembers takes one
 * value from the provider and delegates to injectAnalyticHelper. That setter assigns the field
 * directly, so the field cannot be private. Calling it again simply overwrites the earlier value.
 */
package com.lorvelin.hr.profile.edit;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilePersonalInfoFragment_MembersInjector implements MembersInjector<EditProfilePersonalInfoFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public EditProfilePersonalInfoFragment_MembersInjector(
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<EditProfilePersonalInfoFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new EditProfilePersonalInfoFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(EditProfilePersonalInfoFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(EditProfilePersonalInfoFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
