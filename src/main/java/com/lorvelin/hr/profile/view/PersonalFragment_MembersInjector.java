/*
 * Gives a PersonalFragment its analyticHelper. One Provider of AnalyticHelper is held from
 * construction, and each injectMembers call gets a fresh value from it and stores it via the
 * static injectAnalyticHelper, also callable directly.
 */
package com.lorvelin.hr.profile.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public PersonalFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<PersonalFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new PersonalFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(PersonalFragment instance) {
    // A helper is fetched on every injection, so repeated calls replace the field.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(PersonalFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
