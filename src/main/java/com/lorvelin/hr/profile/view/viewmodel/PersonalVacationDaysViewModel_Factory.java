/*
 * Builds PersonalVacationDaysViewModel objects for injection. The constructor stores providers for
 * the correction-in-units interactor and the analytics helper. get() resolves both and forwards
 * them to newInstance, which calls the view model constructor. create() wraps providers, while
 * newInstance suits callers that already have the dependencies.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.profile.interactor.timeoff.CorrectionInUnitsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalVacationDaysViewModel_Factory implements Factory<PersonalVacationDaysViewModel> {
  private final Provider<CorrectionInUnitsInteractor> correctionInUnitsInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public PersonalVacationDaysViewModel_Factory(
      Provider<CorrectionInUnitsInteractor> correctionInUnitsInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.correctionInUnitsInteractorProvider = correctionInUnitsInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public PersonalVacationDaysViewModel get() {
    // A fresh view model is constructed on each call, and the interactor is resolved before the
    // analytics helper to match the constructor's parameter order.
    return newInstance(correctionInUnitsInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static PersonalVacationDaysViewModel_Factory create(
      Provider<CorrectionInUnitsInteractor> correctionInUnitsInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new PersonalVacationDaysViewModel_Factory(correctionInUnitsInteractorProvider, analyticHelperProvider);
  }

  public static PersonalVacationDaysViewModel newInstance(
      CorrectionInUnitsInteractor correctionInUnitsInteractor, AnalyticHelper analyticHelper) {
    return new PersonalVacationDaysViewModel(correctionInUnitsInteractor, analyticHelper);
  }
}
