/*
 * Assigns a SetCountryFragment's analyticHelper field from a held Provider of AnalyticHelper. The
 * constructor and static create only store the provider. injectMembers asks the provider for an
 * instance on each call and passes it to the static injectAnalyticHelper, which does the plain
 * field assignment and can also be called directly with any instance.
 */
package com.lorvelin.hr.admin.setcountry.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetCountryFragment_MembersInjector implements MembersInjector<SetCountryFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public SetCountryFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<SetCountryFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new SetCountryFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(SetCountryFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(SetCountryFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
