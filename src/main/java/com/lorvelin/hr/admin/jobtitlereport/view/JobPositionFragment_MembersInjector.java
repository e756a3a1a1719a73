/*
 * Fills the chartWrapper and analyticHelper fields of a JobPositionFragment for Dagger. The
 * injector keeps one provider per field. injectMembers asks each provider for a value and writes
 * it through the static inject methods, which assign the fragment's fields directly, so those
 * fields must be visible to this package.
 */
package com.lorvelin.hr.admin.jobtitlereport.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.ui.view.chart.ChartWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobPositionFragment_MembersInjector implements MembersInjector<JobPositionFragment> {
  private final Provider<ChartWrapper> chartWrapperProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public JobPositionFragment_MembersInjector(Provider<ChartWrapper> chartWrapperProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.chartWrapperProvider = chartWrapperProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<JobPositionFragment> create(
      Provider<ChartWrapper> chartWrapperProvider, Provider<AnalyticHelper> analyticHelperProvider) {
    return new JobPositionFragment_MembersInjector(chartWrapperProvider, analyticHelperProvider);
  }

  @Override
  public void injectMembers(JobPositionFragment instance) {
    // The chart wrapper is set before the analytics helper. Each call takes fresh values from the
    // providers, so injecting the same fragment twice overwrites both fields.
    injectChartWrapper(instance, chartWrapperProvider.get());
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  /**
   * Static so the field can be set from a value the caller already has, bypassing the provider.
   */
  public static void injectChartWrapper(JobPositionFragment instance, ChartWrapper chartWrapper) {
    instance.chartWrapper = chartWrapper;
  }

  public static void injectAnalyticHelper(JobPositionFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
