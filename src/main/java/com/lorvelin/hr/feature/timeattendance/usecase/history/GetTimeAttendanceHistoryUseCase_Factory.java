/*
 * Builds GetTimeAttendanceHistoryUseCase instances for Dagger. The factory keeps one Provider for
 * each constructor argument. On each get() call it pulls a Context and a ReportDataSource from
 * those providers and hands both to newInstance.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.history;

import android.content.Context;

import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTimeAttendanceHistoryUseCase_Factory implements Factory<GetTimeAttendanceHistoryUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ReportDataSource> reportDataSourceProvider;

  public GetTimeAttendanceHistoryUseCase_Factory(Provider<Context> contextProvider,
      Provider<ReportDataSource> reportDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.reportDataSourceProvider = reportDataSourceProvider;
  }

  @Override
  public GetTimeAttendanceHistoryUseCase get() {
    // Providers are read here rather than in the constructor, so each get() sees whatever scoping
    // those providers apply. The argument order matches newInstance and the use case constructor:
    // context first, then the data source.
    return newInstance(contextProvider.get(), reportDataSourceProvider.get());
  }

  public static GetTimeAttendanceHistoryUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ReportDataSource> reportDataSourceProvider) {
    return new GetTimeAttendanceHistoryUseCase_Factory(contextProvider, reportDataSourceProvider);
  }

  public static GetTimeAttendanceHistoryUseCase newInstance(Context context,
      ReportDataSource reportDataSource) {
    return new GetTimeAttendanceHistoryUseCase(context, reportDataSource);
  }
}
