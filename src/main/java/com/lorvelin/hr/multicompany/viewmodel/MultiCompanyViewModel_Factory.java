/*
 * Builds MultiCompanyViewModel from three providers: the sign-in interactor, the analytics helper
 * and the switch-company interactor. get resolves each provider and passes the results to
 * newInstance, which can also be called directly when the dependencies are already in hand. create
 * is a static equivalent of the public constructor and holds the providers without calling them.
 */
package com.lorvelin.hr.multicompany.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.user.interactor.SignInInteractor;
import com.lorvelin.hr.data.network.services.user.interactor.SwitchCompanyInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiCompanyViewModel_Factory implements Factory<MultiCompanyViewModel> {
  private final Provider<SignInInteractor> signInInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<SwitchCompanyInteractor> switchCompanyInteractorProvider;

  public MultiCompanyViewModel_Factory(Provider<SignInInteractor> signInInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<SwitchCompanyInteractor> switchCompanyInteractorProvider) {
    this.signInInteractorProvider = signInInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.switchCompanyInteractorProvider = switchCompanyInteractorProvider;
  }

  @Override
  public MultiCompanyViewModel get() {
    // Each call builds a new view model and queries every provider again, in the order sign-in,
    // analytics, switch-company. Any caching has to come from the caller.
    return newInstance(signInInteractorProvider.get(), analyticHelperProvider.get(), switchCompanyInteractorProvider.get());
  }

  public static MultiCompanyViewModel_Factory create(
      Provider<SignInInteractor> signInInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<SwitchCompanyInteractor> switchCompanyInteractorProvider) {
    return new MultiCompanyViewModel_Factory(signInInteractorProvider, analyticHelperProvider, switchCompanyInteractorProvider);
  }

  public static MultiCompanyViewModel newInstance(SignInInteractor signInInteractor,
      AnalyticHelper analyticHelper, SwitchCompanyInteractor switchCompanyInteractor) {
    return new MultiCompanyViewModel(signInInteractor, analyticHelper, switchCompanyInteractor);
  }
}
