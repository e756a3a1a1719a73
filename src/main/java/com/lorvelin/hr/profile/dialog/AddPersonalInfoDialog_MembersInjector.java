/*
 * Sets an AddPersonalInfoDialog's analyticHelper field from a provider stored at construction. On
 * each call, injectMembers fetches one AnalyticHelper and passes it to the static setter. That
 * setter writes the field directly, so the field must not be private.
 */
package com.lorvelin.hr.profile.dialog;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPersonalInfoDialog_MembersInjector implements MembersInjector<AddPersonalInfoDialog> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public AddPersonalInfoDialog_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<AddPersonalInfoDialog> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new AddPersonalInfoDialog_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(AddPersonalInfoDialog instance) {
    // Whatever the provider returns is assigned without any check.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(AddPersonalInfoDialog instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
