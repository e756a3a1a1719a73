/*
 * Builds TimeAttendanceHistoryViewModel for Dagger from an AnalyticHelper and a
 * GetTimeAttendanceHistoryUseCase. Both arrive as providers, and get() resolves them on each call.
 * If the use case provider is a GetTimeAttendanceHistoryUseCase_Factory, each get() here also
 * builds a new use case with its own Context and ReportDataSource.
 */
package com.lorvelin.hr.feature.timeattendance.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.feature.timeattendance.usecase.history.GetTimeAttendanceHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeAttendanceHistoryViewModel_Factory implements Factory<TimeAttendanceHistoryViewModel> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<GetTimeAttendanceHistoryUseCase> getTimeAttendanceHistoryUseCaseProvider;

  public TimeAttendanceHistoryViewModel_Factory(Provider<AnalyticHelper> analyticHelperProvider,
      Provider<GetTimeAttendanceHistoryUseCase> getTimeAttendanceHistoryUseCaseProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
    this.getTimeAttendanceHistoryUseCaseProvider = getTimeAttendanceHistoryUseCaseProvider;
  }

  @Override
  public TimeAttendanceHistoryViewModel get() {
    // Arguments are resolved left to right, analytics first, matching the constructor's parameter
    // order. Swapping them would not compile, because the two types differ.
    return newInstance(analyticHelperProvider.get(), getTimeAttendanceHistoryUseCaseProvider.get());
  }

  public static TimeAttendanceHistoryViewModel_Factory create(
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<GetTimeAttendanceHistoryUseCase> getTimeAttendanceHistoryUseCaseProvider) {
    return new TimeAttendanceHistoryViewModel_Factory(analyticHelperProvider, getTimeAttendanceHistoryUseCaseProvider);
  }

  public static TimeAttendanceHistoryViewModel newInstance(AnalyticHelper analyticHelper,
      GetTimeAttendanceHistoryUseCase getTimeAttendanceHistoryUseCase) {
    return new TimeAttendanceHistoryViewModel(analyticHelper, getTimeAttendanceHistoryUseCase);
  }
}
