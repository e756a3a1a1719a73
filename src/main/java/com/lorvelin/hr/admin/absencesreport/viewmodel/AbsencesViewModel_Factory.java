/*
 * Creates AbsencesViewModel instances for Dagger from providers of the annual and all-time absence
 * interactors. create() only stores the providers. get() pulls one interactor from each provider
 * and calls newInstance, which runs the view model constructor.
 */
package com.lorvelin.hr.admin.absencesreport.viewmodel;

import com.lorvelin.hr.admin.absencesreport.interactor.AbsencesAllTimeInteractor;
import com.lorvelin.hr.admin.absencesreport.interactor.AbsencesAnnualInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbsencesViewModel_Factory implements Factory<AbsencesViewModel> {
  private final Provider<AbsencesAnnualInteractor> annualInteractorProvider;

  private final Provider<AbsencesAllTimeInteractor> allTimeInteractorProvider;

  public AbsencesViewModel_Factory(Provider<AbsencesAnnualInteractor> annualInteractorProvider,
      Provider<AbsencesAllTimeInteractor> allTimeInteractorProvider) {
    this.annualInteractorProvider = annualInteractorProvider;
    this.allTimeInteractorProvider = allTimeInteractorProvider;
  }

  @Override
  public AbsencesViewModel get() {
    // The annual interactor is obtained first. When the providers are the interactor factories,
    // each call here builds new interactors as well as a new view model.
    return newInstance(annualInteractorProvider.get(), allTimeInteractorProvider.get());
  }

  public static AbsencesViewModel_Factory create(
      Provider<AbsencesAnnualInteractor> annualInteractorProvider,
      Provider<AbsencesAllTimeInteractor> allTimeInteractorProvider) {
    return new AbsencesViewModel_Factory(annualInteractorProvider, allTimeInteractorProvider);
  }

  public static AbsencesViewModel newInstance(AbsencesAnnualInteractor annualInteractor,
      AbsencesAllTimeInteractor allTimeInteractor) {
    return new AbsencesViewModel(annualInteractor, allTimeInteractor);
  }
}
