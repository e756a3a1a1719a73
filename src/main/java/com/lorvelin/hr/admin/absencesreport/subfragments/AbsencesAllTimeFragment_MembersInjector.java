/*
 * Fills the injectable fields of an AbsencesAllTimeFragment from an AnalyticHelper provider and a
 * ChartWrapper provider. injectMembers delegates the analytics field to
 * BaseReportFragment_MembersInjector and then sets chartWrapper through this class's own static
 * helper.
 */
package com.lorvelin.hr.admin.absencesreport.subfragments;

import com.lorvelin.hr.admin.employeecount.subfragments.BaseReportFragment_MembersInjector;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.ui.view.chart.ChartWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsencesAllTimeFragment_MembersInjector implements MembersInjector<AbsencesAllTimeFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<ChartWrapper> chartWrapperProvider;

  public AbsencesAllTimeFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider,
      Provider<ChartWrapper> chartWrapperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
    this.chartWrapperProvider = chartWrapperProvider;
  }

  public static MembersInjector<AbsencesAllTimeFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider, Provider<ChartWrapper> chartWrapperProvider) {
    return new AbsencesAllTimeFragment_MembersInjector(analyticHelperProvider, chartWrapperProvider);
  }

  @Override
  public void injectMembers(AbsencesAllTimeFragment instance) {
    // The analytics helper is set first, and each call pulls fresh values from both providers.
    BaseReportFragment_MembersInjector.injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectChartWrapper(instance, chartWrapperProvider.get());
  }

  /**
   * Writes the field directly, so chartWrapper cannot be private and must be reachable from this
   * package.
   */
  public static void injectChartWrapper(AbsencesAllTimeFragment instance, ChartWrapper chartWrapper) {
    instance.chartWrapper = chartWrapper;
  }
}
