/*
 * Assigns the analyticHelper field of a PersonalVacationDaysFragment. The injector keeps a
 * Provider of AnalyticHelper; injectMembers gets one value from it per call and passes it to the
 * static injectAnalyticHelper, which callers can use directly with their own helper.
 */
package com.lorvelin.hr.profile.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalVacationDaysFragment_MembersInjector implements MembersInjector<PersonalVacationDaysFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public PersonalVacationDaysFragment_MembersInjector(
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<PersonalVacationDaysFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new PersonalVacationDaysFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(PersonalVacationDaysFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(PersonalVacationDaysFragment instance,
      AnalyticHelper analyticHelper) {
    // The fragment field must be reachable from this class, so it cannot be private.
    instance.analyticHelper = analyticHelper;
  }
}
