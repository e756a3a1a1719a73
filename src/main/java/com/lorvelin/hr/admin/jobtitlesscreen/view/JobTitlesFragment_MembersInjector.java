/*
 * Fills the analyticHelper field of an already constructed JobTitlesFragment. injectMembers takes
 * a value from the provider on every call and hands it to the static setter. Other code can also
 * call that setter directly with its own helper.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobTitlesFragment_MembersInjector implements MembersInjector<JobTitlesFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public JobTitlesFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<JobTitlesFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new JobTitlesFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(JobTitlesFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(JobTitlesFragment instance,
      AnalyticHelper analyticHelper) {
    // The field is assigned directly from another class, so it cannot be private in
    // JobTitlesFragment.
    instance.analyticHelper = analyticHelper;
  }
}
