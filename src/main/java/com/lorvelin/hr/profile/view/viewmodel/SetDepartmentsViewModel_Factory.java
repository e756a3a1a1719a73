/*
 * Creates SetDepartmentsViewModel objects for a Dagger graph by holding a Provider for each of its
 * three constructor dependencies and resolving them only when get() is called. get() fetches the
 * departments interactor, the job-related-data interactor and the analytics helper in that order
 * and passes them to newInstance, which invokes the constructor. create is a static alias for the
 * constructor.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.organization.interactor.DepartmentsInteractor;
import com.lorvelin.hr.data.network.services.organization.interactor.EmployeeJobRelatedDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDepartmentsViewModel_Factory implements Factory<SetDepartmentsViewModel> {
  private final Provider<DepartmentsInteractor> departmentsInteractorProvider;

  private final Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  /**
   * Keeps the providers unchecked; a null one fails with NullPointerException at the next get(),
   * not here.
   */
  public SetDepartmentsViewModel_Factory(
      Provider<DepartmentsInteractor> departmentsInteractorProvider,
      Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.departmentsInteractorProvider = departmentsInteractorProvider;
    this.employeeJobRelatedDataInteractorProvider = employeeJobRelatedDataInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public SetDepartmentsViewModel get() {
    // Argument order mirrors the SetDepartmentsViewModel constructor, so reordering its parameters
    // means reordering this call and newInstance. Each provider is called once per ViewModel.
    return newInstance(departmentsInteractorProvider.get(), employeeJobRelatedDataInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static SetDepartmentsViewModel_Factory create(
      Provider<DepartmentsInteractor> departmentsInteractorProvider,
      Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new SetDepartmentsViewModel_Factory(departmentsInteractorProvider, employeeJobRelatedDataInteractorProvider, analyticHelperProvider);
  }

  public static SetDepartmentsViewModel newInstance(DepartmentsInteractor departmentsInteractor,
      EmployeeJobRelatedDataInteractor employeeJobRelatedDataInteractor,
      AnalyticHelper analyticHelper) {
    return new SetDepartmentsViewModel(departmentsInteractor, employeeJobRelatedDataInteractor, analyticHelper);
  }
}
