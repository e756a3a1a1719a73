/*
 * Builds PasswordLoginScreenViewModel instances for Dagger from three providers: the sign-in
 * interactor, the forgot-password interactor and the analytic helper. create wraps the providers
 * in a factory. get asks each provider for a value on every call and hands the three values to
 * newInstance, which calls the view model constructor. The argument order in newInstance must
 * match the constructor's parameter order.
 */
package com.lorvelin.hr.feature.authentication.passwordloginscreen.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.user.interactor.SignInInteractor;
import com.lorvelin.hr.feature.authentication.interactor.ForgotPasswordInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordLoginScreenViewModel_Factory implements Factory<PasswordLoginScreenViewModel> {
  private final Provider<SignInInteractor> signInInteractorProvider;

  private final Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public PasswordLoginScreenViewModel_Factory(Provider<SignInInteractor> signInInteractorProvider,
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.signInInteractorProvider = signInInteractorProvider;
    this.forgotPasswordInteractorProvider = forgotPasswordInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public PasswordLoginScreenViewModel get() {
    // Each call yields a new view model, because newInstance always uses new. The providers are
    // queried in order: sign-in, then forgot-password, then analytics.
    return newInstance(signInInteractorProvider.get(), forgotPasswordInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static PasswordLoginScreenViewModel_Factory create(
      Provider<SignInInteractor> signInInteractorProvider,
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new PasswordLoginScreenViewModel_Factory(signInInteractorProvider, forgotPasswordInteractorProvider, analyticHelperProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding them can build the view model
   * without any providers.
   */
  public static PasswordLoginScreenViewModel newInstance(SignInInteractor signInInteractor,
      ForgotPasswordInteractor forgotPasswordInteractor, AnalyticHelper analyticHelper) {
    return new PasswordLoginScreenViewModel(signInInteractor, forgotPasswordInteractor, analyticHelper);
  }
}
