/*
 * Gives an EditProfileAddressInfoFragment its AnalyticHelper. The constructor, or create, stores
 * the provider. Each injectMembers call requests one helper from it and assigns it through
 * injectAnalyticHelper. That static setter writes the field directly, so the fragment's
 * analyticHelper must stay visible within this package.
 */
package com.lorvelin.hr.profile.edit;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileAddressInfoFragment_MembersInjector implements MembersInjector<EditProfileAddressInfoFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public EditProfileAddressInfoFragment_MembersInjector(
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<EditProfileAddressInfoFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new EditProfileAddressInfoFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(EditProfileAddressInfoFragment instance) {
    // The provider is queried on every injection, not once per injector.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(EditProfileAddressInfoFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
