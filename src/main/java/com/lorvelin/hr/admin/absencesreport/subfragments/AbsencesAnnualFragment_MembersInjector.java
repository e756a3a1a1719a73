/*
 * Injects an AnalyticHelper and a ChartWrapper into an AbsencesAnnualFragment. The two providers
 * are kept from create(). injectMembers reads each provider once, passes the helper to
 * BaseReportFragment_MembersInjector.injectAnalyticHelper, and assigns the chart wrapper with
 * injectChartWrapper.
 */
package com.lorvelin.hr.admin.absencesreport.subfragments;

import com.lorvelin.hr.admin.employeecount.subfragments.BaseReportFragment_MembersInjector;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.ui.view.chart.ChartWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsencesAnnualFragment_MembersInjector implements MembersInjector<AbsencesAnnualFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<ChartWrapper> chartWrapperProvider;

  public AbsencesAnnualFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider,
      Provider<ChartWrapper> chartWrapperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
    this.chartWrapperProvider = chartWrapperProvider;
  }

  public static MembersInjector<AbsencesAnnualFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider, Provider<ChartWrapper> chartWrapperProvider) {
    return new AbsencesAnnualFragment_MembersInjector(analyticHelperProvider, chartWrapperProvider);
  }

  @Override
  public void injectMembers(AbsencesAnnualFragment instance) {
    // The helper is written before the chart wrapper, and each provider is read exactly once per
    // injectMembers call.
    BaseReportFragment_MembersInjector.injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectChartWrapper(instance, chartWrapperProvider.get());
  }

  /**
   * A plain field assignment that other code can call with a chart wrapper it already holds.
   */
  public static void injectChartWrapper(AbsencesAnnualFragment instance, ChartWrapper chartWrapper) {
    instance.chartWrapper = chartWrapper;
  }
}
