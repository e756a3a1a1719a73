/*
 * Injects an EmployeeCountYearFragment with the same two dependencies as the all-time fragment.
 * The inherited analyticHelper goes through BaseReportFragment_MembersInjector, and the fragment's
 * own chartWrapper is set here.
 */
package com.lorvelin.hr.admin.employeecount.subfragments.year;

import com.lorvelin.hr.admin.employeecount.subfragments.BaseReportFragment_MembersInjector;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.ui.view.chart.ChartWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeCountYearFragment_MembersInjector implements MembersInjector<EmployeeCountYearFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<ChartWrapper> chartWrapperProvider;

  public EmployeeCountYearFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider,
      Provider<ChartWrapper> chartWrapperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
    this.chartWrapperProvider = chartWrapperProvider;
  }

  public static MembersInjector<EmployeeCountYearFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<ChartWrapper> chartWrapperProvider) {
    return new EmployeeCountYearFragment_MembersInjector(analyticHelperProvider, chartWrapperProvider);
  }

  @Override
  public void injectMembers(EmployeeCountYearFragment instance) {
    // The base-class field is set first and then the subclass field, and each provider is queried
    // once per injection.
    BaseReportFragment_MembersInjector.injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectChartWrapper(instance, chartWrapperProvider.get());
  }

  /**
   * The field is assigned directly, so chartWrapper must not be private, and a null argument is
   * stored as is.
   */
  public static void injectChartWrapper(EmployeeCountYearFragment instance,
      ChartWrapper chartWrapper) {
    instance.chartWrapper = chartWrapper;
  }
}
