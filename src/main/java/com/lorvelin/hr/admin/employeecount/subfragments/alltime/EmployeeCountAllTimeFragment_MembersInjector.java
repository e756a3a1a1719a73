/*
 * Injects an EmployeeCountAllTimeFragment with the analyticHelper it inherits from
 * BaseReportFragment and with its own chartWrapper. injectMembers resolves each value from its
 * provider. It writes the inherited field through BaseReportFragment_MembersInjector's static
 * setter and then sets chartWrapper itself.
 */
package com.lorvelin.hr.admin.employeecount.subfragments.alltime;

import com.lorvelin.hr.admin.employeecount.subfragments.BaseReportFragment_MembersInjector;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.ui.view.chart.ChartWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeCountAllTimeFragment_MembersInjector implements MembersInjector<EmployeeCountAllTimeFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<ChartWrapper> chartWrapperProvider;

  public EmployeeCountAllTimeFragment_MembersInjector(
      Provider<AnalyticHelper> analyticHelperProvider, Provider<ChartWrapper> chartWrapperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
    this.chartWrapperProvider = chartWrapperProvider;
  }

  public static MembersInjector<EmployeeCountAllTimeFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<ChartWrapper> chartWrapperProvider) {
    return new EmployeeCountAllTimeFragment_MembersInjector(analyticHelperProvider, chartWrapperProvider);
  }

  @Override
  public void injectMembers(EmployeeCountAllTimeFragment instance) {
    // Reusing the base injector keeps the inherited field written in one place, and the base field
    // is set before the subclass field.
    BaseReportFragment_MembersInjector.injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectChartWrapper(instance, chartWrapperProvider.get());
  }

  /**
   * The field is assigned directly, so chartWrapper must be visible within this package.
   */
  public static void injectChartWrapper(EmployeeCountAllTimeFragment instance,
      ChartWrapper chartWrapper) {
    instance.chartWrapper = chartWrapper;
  }
}
