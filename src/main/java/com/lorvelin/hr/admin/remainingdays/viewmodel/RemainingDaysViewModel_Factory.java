/*
 * Builds RemainingDaysViewModel instances from three providers: the two interactors and an
 * AnalyticHelper. The constructor and create() only store the providers, so no dependency is
 * resolved until get() runs. get() then asks each provider for a value and forwards the values to
 * newInstance, which calls the view-model constructor. Nothing is cached, so each get() returns a
 * new view model.
 */
package com.lorvelin.hr.admin.remainingdays.viewmodel;

import com.lorvelin.hr.admin.remainingdays.interactor.CompanyTimeOffTypesInteractor;
import com.lorvelin.hr.admin.remainingdays.interactor.RemainingDaysInteractor;
import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemainingDaysViewModel_Factory implements Factory<RemainingDaysViewModel> {
  private final Provider<RemainingDaysInteractor> remainingDaysInteractorProvider;

  private final Provider<CompanyTimeOffTypesInteractor> companyTimeOffTypesInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public RemainingDaysViewModel_Factory(
      Provider<RemainingDaysInteractor> remainingDaysInteractorProvider,
      Provider<CompanyTimeOffTypesInteractor> companyTimeOffTypesInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.remainingDaysInteractorProvider = remainingDaysInteractorProvider;
    this.companyTimeOffTypesInteractorProvider = companyTimeOffTypesInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public RemainingDaysViewModel get() {
    // Arguments are evaluated left to right. If one provider throws, the providers after it are
    // never asked and no view model is built.
    return newInstance(remainingDaysInteractorProvider.get(), companyTimeOffTypesInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static RemainingDaysViewModel_Factory create(
      Provider<RemainingDaysInteractor> remainingDaysInteractorProvider,
      Provider<CompanyTimeOffTypesInteractor> companyTimeOffTypesInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new RemainingDaysViewModel_Factory(remainingDaysInteractorProvider, companyTimeOffTypesInteractorProvider, analyticHelperProvider);
  }

  /**
   * Takes dependencies that are already built and bypasses the providers entirely. Each argument
   * goes to the constructor in the same position.
   */
  public static RemainingDaysViewModel newInstance(
      RemainingDaysInteractor remainingDaysInteractor,
      CompanyTimeOffTypesInteractor companyTimeOffTypesInteractor, AnalyticHelper analyticHelper) {
    return new RemainingDaysViewModel(remainingDaysInteractor, companyTimeOffTypesInteractor, analyticHelper);
  }
}
