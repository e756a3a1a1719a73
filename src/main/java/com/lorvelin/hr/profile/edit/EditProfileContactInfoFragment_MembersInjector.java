/*
 * Injects the analyticHelper field of EditProfileContactInfoFragment using a provider held in a
 * final field. Each time injectMembers runs, it asks the provider for a value and forwards it to
 * injectAnalyticHelper. Callers can also use that static method to set the field with an instance
 * they already hold.
 */
package com.lorvelin.hr.profile.edit;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileContactInfoFragment_MembersInjector implements MembersInjector<EditProfileContactInfoFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public EditProfileContactInfoFragment_MembersInjector(
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<EditProfileContactInfoFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new EditProfileContactInfoFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(EditProfileContactInfoFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(EditProfileContactInfoFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
