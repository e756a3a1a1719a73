/*
 * Sets the analyticHelper field of an AbsencesFragment from an AnalyticHelper provider.
 * injectMembers fetches one helper and hands it to the static injectAnalyticHelper, which assigns
 * the field.
 */
package com.lorvelin.hr.admin.absencesreport.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsencesFragment_MembersInjector implements MembersInjector<AbsencesFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public AbsencesFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<AbsencesFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new AbsencesFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(AbsencesFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  /**
   * Static, so other code can set the field with a helper it already holds without using the
   * provider.
   */
  public static void injectAnalyticHelper(AbsencesFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
