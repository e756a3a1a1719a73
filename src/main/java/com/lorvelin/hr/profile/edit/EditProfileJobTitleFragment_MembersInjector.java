/*
 * Assigns an AnalyticHelper to each EditProfileJobTitleFragment passed to injectMembers. The
 * helper comes from the provider given to create or to the constructor. The fetch happens once per
 * call, so two fragments get whatever the provider returns on two separate calls. The static
 * setter does a plain field write with no null check.
 */
package com.lorvelin.hr.profile.edit;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileJobTitleFragment_MembersInjector implements MembersInjector<EditProfileJobTitleFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public EditProfileJobTitleFragment_MembersInjector(
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<EditProfileJobTitleFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new EditProfileJobTitleFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(EditProfileJobTitleFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(EditProfileJobTitleFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
