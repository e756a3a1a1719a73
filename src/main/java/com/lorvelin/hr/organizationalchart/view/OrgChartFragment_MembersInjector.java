/*
 * Sets the analyticHelper field on an existing OrgChartFragment. injectMembers takes a helper from
 * the provider and hands it to injectAnalyticHelper, which can also be called on its own with any
 * instance.
 */
package com.lorvelin.hr.organizationalchart.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrgChartFragment_MembersInjector implements MembersInjector<OrgChartFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public OrgChartFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<OrgChartFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new OrgChartFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(OrgChartFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(OrgChartFragment instance,
      AnalyticHelper analyticHelper) {
    // This is a plain field write, so analyticHelper must be visible to this package, and calling
    // it again replaces the previous value.
    instance.analyticHelper = analyticHelper;
  }
}
