/*
 * Builds VerifyEmailViewModel objects from two providers, one for VerifyEmailInteractor and one
 * for AnalyticHelper. create and the constructor only store the providers, so nothing is resolved
 * until get. Each get pulls one value from each provider and passes them, interactor first, to the
 * constructor through newInstance.
 */
package com.lorvelin.hr.common.verifyemail.viewmodel;

import com.lorvelin.hr.common.verifyemail.interactor.VerifyEmailInteractor;
import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<VerifyEmailInteractor> verifyEmailInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public VerifyEmailViewModel_Factory(Provider<VerifyEmailInteractor> verifyEmailInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.verifyEmailInteractorProvider = verifyEmailInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    return newInstance(verifyEmailInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(
      Provider<VerifyEmailInteractor> verifyEmailInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new VerifyEmailViewModel_Factory(verifyEmailInteractorProvider, analyticHelperProvider);
  }

  /**
   * Static route for callers that already hold both dependencies and do not need the providers;
   * the argument order must match the view model constructor.
   */
  public static VerifyEmailViewModel newInstance(VerifyEmailInteractor verifyEmailInteractor,
      AnalyticHelper analyticHelper) {
    return new VerifyEmailViewModel(verifyEmailInteractor, analyticHelper);
  }
}
