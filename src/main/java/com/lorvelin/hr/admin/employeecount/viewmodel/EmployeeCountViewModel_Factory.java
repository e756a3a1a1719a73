/*
 * Builds EmployeeCountViewModel objects for Dagger from four providers: the all-time, annual and
 * plain employee-count interactors and an analytics helper. create only wraps the providers in a
 * new factory, so no dependency is resolved until get runs. Each get call asks every provider for
 * a value and hands the four values to newInstance, which calls the view model's constructor in a
 * fixed argument order.
 */
package com.lorvelin.hr.admin.employeecount.viewmodel;

import com.lorvelin.hr.admin.employeecount.interactor.EmployeeCountAllTimeInteractor;
import com.lorvelin.hr.admin.employeecount.interactor.EmployeeCountAnnualInteractor;
import com.lorvelin.hr.admin.employeecount.interactor.EmployeeCountInteractor;
import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeCountViewModel_Factory implements Factory<EmployeeCountViewModel> {
  /**
   * Supplies the all-time interactor, which becomes the first constructor argument.
   */
  private final Provider<EmployeeCountAllTimeInteractor> interactorProvider;

  private final Provider<EmployeeCountAnnualInteractor> annualInteractorProvider;

  private final Provider<EmployeeCountInteractor> employeeCountInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public EmployeeCountViewModel_Factory(Provider<EmployeeCountAllTimeInteractor> interactorProvider,
      Provider<EmployeeCountAnnualInteractor> annualInteractorProvider,
      Provider<EmployeeCountInteractor> employeeCountInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.annualInteractorProvider = annualInteractorProvider;
    this.employeeCountInteractorProvider = employeeCountInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public EmployeeCountViewModel get() {
    // Providers are queried in constructor-argument order on every call; whether a value is new or
    // shared is decided by each provider, not by this factory.
    return newInstance(interactorProvider.get(), annualInteractorProvider.get(), employeeCountInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static EmployeeCountViewModel_Factory create(
      Provider<EmployeeCountAllTimeInteractor> interactorProvider,
      Provider<EmployeeCountAnnualInteractor> annualInteractorProvider,
      Provider<EmployeeCountInteractor> employeeCountInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new EmployeeCountViewModel_Factory(interactorProvider, annualInteractorProvider, employeeCountInteractorProvider, analyticHelperProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model directly, without
   * going through providers.
   */
  public static EmployeeCountViewModel newInstance(EmployeeCountAllTimeInteractor interactor,
      EmployeeCountAnnualInteractor annualInteractor,
      EmployeeCountInteractor employeeCountInteractor, AnalyticHelper analyticHelper) {
    return new EmployeeCountViewModel(interactor, annualInteractor, employeeCountInteractor, analyticHelper);
  }
}
