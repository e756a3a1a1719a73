/*
 * Supplies a ForceUpdateFragment with its AnalyticHelper. injectMembers fetches one helper from
 * the provider stored at construction and passes it to the static injectAnalyticHelper, which
 * assigns the fragment's field.
 */
package com.lorvelin.hr.common.forceupdate.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpdateFragment_MembersInjector implements MembersInjector<ForceUpdateFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public ForceUpdateFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<ForceUpdateFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new ForceUpdateFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(ForceUpdateFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(ForceUpdateFragment instance,
      AnalyticHelper analyticHelper) {
    // This is a plain assignment, so injecting the same fragment twice replaces the earlier
    // helper. The field stays unset until injection runs.
    instance.analyticHelper = analyticHelper;
  }
}
