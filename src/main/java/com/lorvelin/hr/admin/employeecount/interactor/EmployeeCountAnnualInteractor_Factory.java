/*
 * Builds EmployeeCountAnnualInteractor objects for Dagger, with one provider for each constructor
 * dependency. Each get() takes a StringProvider, a ColorProvider and a
 * FillElementsInEmployeeCountReportUseCase, in that order, and passes them to newInstance, which
 * returns a new interactor each time. create() and the public constructor wire the three providers
 * the same way.
 */
package com.lorvelin.hr.admin.employeecount.interactor;

import com.lorvelin.hr.admin.employeecount.usecase.FillElementsInEmployeeCountReportUseCase;
import com.lorvelin.hr.core.resource.ColorProvider;
import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeCountAnnualInteractor_Factory implements Factory<EmployeeCountAnnualInteractor> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<FillElementsInEmployeeCountReportUseCase> fillElementsInEmployeeCountReportUseCaseProvider;

  public EmployeeCountAnnualInteractor_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<FillElementsInEmployeeCountReportUseCase> fillElementsInEmployeeCountReportUseCaseProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.fillElementsInEmployeeCountReportUseCaseProvider = fillElementsInEmployeeCountReportUseCaseProvider;
  }

  @Override
  public EmployeeCountAnnualInteractor get() {
    // The argument order must match newInstance and the interactor constructor: string and color
    // providers first, then the use-case provider.
    return newInstance(stringProvider.get(), colorProvider.get(), fillElementsInEmployeeCountReportUseCaseProvider.get());
  }

  public static EmployeeCountAnnualInteractor_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<FillElementsInEmployeeCountReportUseCase> fillElementsInEmployeeCountReportUseCaseProvider) {
    return new EmployeeCountAnnualInteractor_Factory(stringProvider, colorProvider, fillElementsInEmployeeCountReportUseCaseProvider);
  }

  /**
   * Takes ready dependency objects instead of providers and builds a fresh interactor on each
   * call.
   */
  public static EmployeeCountAnnualInteractor newInstance(StringProvider stringProvider,
      ColorProvider colorProvider,
      FillElementsInEmployeeCountReportUseCase fillElementsInEmployeeCountReportUseCase) {
    return new EmployeeCountAnnualInteractor(stringProvider, colorProvider, fillElementsInEmployeeCountReportUseCase);
  }
}
