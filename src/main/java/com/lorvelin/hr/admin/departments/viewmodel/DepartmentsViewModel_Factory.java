/*
 * Builds DepartmentsViewModel instances for Dagger from two providers, a DepartmentsInteractor and
 * an AnalyticHelper. get() asks both providers for a value on every call and passes them,
 * interactor first, to newInstance, which calls the constructor. create and the constructor only
 * store the providers and build nothing.
 */
package com.lorvelin.hr.admin.departments.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.organization.interactor.DepartmentsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentsViewModel_Factory implements Factory<DepartmentsViewModel> {
  private final Provider<DepartmentsInteractor> departmentsInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public DepartmentsViewModel_Factory(Provider<DepartmentsInteractor> departmentsInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.departmentsInteractorProvider = departmentsInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public DepartmentsViewModel get() {
    // Each call yields a new view model; the providers are queried in argument order, interactor
    // then helper.
    return newInstance(departmentsInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static DepartmentsViewModel_Factory create(
      Provider<DepartmentsInteractor> departmentsInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new DepartmentsViewModel_Factory(departmentsInteractorProvider, analyticHelperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static DepartmentsViewModel newInstance(DepartmentsInteractor departmentsInteractor,
      AnalyticHelper analyticHelper) {
    return new DepartmentsViewModel(departmentsInteractor, analyticHelper);
  }
}
