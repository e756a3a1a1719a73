/*
 * Injects the analyticHelper field of CompanyFragment from a provider. injectMembers resolves the
 * provider on each call and writes the field directly, so the field must be visible to this
 * package and stays unset until injection runs.
 */
package com.lorvelin.hr.feature.authentication.companyscreen.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyFragment_MembersInjector implements MembersInjector<CompanyFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public CompanyFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<CompanyFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new CompanyFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(CompanyFragment instance) {
    // The provider is queried on each injection, so its scoping decides whether fragments share
    // one AnalyticHelper.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(CompanyFragment instance,
      AnalyticHelper analyticHelper) {
    // A plain assignment; the value is not checked for null here.
    instance.analyticHelper = analyticHelper;
  }
}
