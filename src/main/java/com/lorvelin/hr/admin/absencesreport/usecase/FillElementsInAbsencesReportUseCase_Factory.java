/*
 * Produces FillElementsInAbsencesReportUseCase objects for Dagger from one Context provider. get()
 * fetches the context and forwards it to newInstance, which calls the constructor.
 */
package com.lorvelin.hr.admin.absencesreport.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillElementsInAbsencesReportUseCase_Factory implements Factory<FillElementsInAbsencesReportUseCase> {
  private final Provider<Context> contextProvider;

  public FillElementsInAbsencesReportUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FillElementsInAbsencesReportUseCase get() {
    // Nothing is cached here: every call fetches the context again and returns a new use case.
    return newInstance(contextProvider.get());
  }

  public static FillElementsInAbsencesReportUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new FillElementsInAbsencesReportUseCase_Factory(contextProvider);
  }

  public static FillElementsInAbsencesReportUseCase newInstance(Context context) {
    return new FillElementsInAbsencesReportUseCase(context);
  }
}
