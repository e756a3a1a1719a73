/*
 * Supplies AbsencesAnnualInteractor instances to Dagger from providers of a Context, a
 * ColorProvider and a FillElementsInAbsencesReportUseCase. The factory keeps the three providers
 * it receives from create() or its constructor. get() draws one value from each and hands them to
 * newInstance, which runs the interactor constructor.
 */
package com.lorvelin.hr.admin.absencesreport.interactor;

import android.content.Context;

import com.lorvelin.hr.admin.absencesreport.usecase.FillElementsInAbsencesReportUseCase;
import com.lorvelin.hr.core.resource.ColorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbsencesAnnualInteractor_Factory implements Factory<AbsencesAnnualInteractor> {
  /**
   * These fields stay fixed after construction; the values behind them are fetched only when get()
   * runs.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<FillElementsInAbsencesReportUseCase> fillElementsInAbsencesReportUseCaseProvider;

  public AbsencesAnnualInteractor_Factory(Provider<Context> applicationContextProvider,
      Provider<ColorProvider> colorProvider,
      Provider<FillElementsInAbsencesReportUseCase> fillElementsInAbsencesReportUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.colorProvider = colorProvider;
    this.fillElementsInAbsencesReportUseCaseProvider = fillElementsInAbsencesReportUseCaseProvider;
  }

  @Override
  public AbsencesAnnualInteractor get() {
    // Each call asks every provider again and returns a new interactor; the arguments follow
    // newInstance's order of context, then colors, then the use case.
    return newInstance(applicationContextProvider.get(), colorProvider.get(), fillElementsInAbsencesReportUseCaseProvider.get());
  }

  public static AbsencesAnnualInteractor_Factory create(
      Provider<Context> applicationContextProvider, Provider<ColorProvider> colorProvider,
      Provider<FillElementsInAbsencesReportUseCase> fillElementsInAbsencesReportUseCaseProvider) {
    return new AbsencesAnnualInteractor_Factory(applicationContextProvider, colorProvider, fillElementsInAbsencesReportUseCaseProvider);
  }

  /**
   * Builds the interactor straight from ready values, skipping the providers, and does no null
   * checks of its own.
   */
  public static AbsencesAnnualInteractor newInstance(Context context, ColorProvider colorProvider,
      FillElementsInAbsencesReportUseCase fillElementsInAbsencesReportUseCase) {
    return new AbsencesAnnualInteractor(context, colorProvider, fillElementsInAbsencesReportUseCase);
  }
}
