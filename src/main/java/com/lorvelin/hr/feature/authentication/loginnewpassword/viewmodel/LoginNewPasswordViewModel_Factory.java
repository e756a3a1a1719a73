/*
 * Builds LoginNewPasswordViewModel instances for Dagger from three providers: a forgot-password
 * interactor, a sign-in interactor and an analytics helper. The constructor stores the providers.
 * Each get asks every provider for a value and passes all three to newInstance, which calls the
 * view model constructor. The static create and newInstance serve callers that hold providers or
 * plain instances.
 */
package com.lorvelin.hr.feature.authentication.loginnewpassword.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.user.interactor.SignInInteractor;
import com.lorvelin.hr.feature.authentication.interactor.ForgotPasswordInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginNewPasswordViewModel_Factory implements Factory<LoginNewPasswordViewModel> {
  private final Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;

  private final Provider<SignInInteractor> signInInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public LoginNewPasswordViewModel_Factory(
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<SignInInteractor> signInInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.forgotPasswordInteractorProvider = forgotPasswordInteractorProvider;
    this.signInInteractorProvider = signInInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public LoginNewPasswordViewModel get() {
    // Java evaluates arguments left to right, so the forgot-password, sign-in and analytics
    // providers are queried in that order. A new view model is built on every call.
    return newInstance(forgotPasswordInteractorProvider.get(), signInInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static LoginNewPasswordViewModel_Factory create(
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<SignInInteractor> signInInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new LoginNewPasswordViewModel_Factory(forgotPasswordInteractorProvider, signInInteractorProvider, analyticHelperProvider);
  }

  public static LoginNewPasswordViewModel newInstance(
      ForgotPasswordInteractor forgotPasswordInteractor, SignInInteractor signInInteractor,
      AnalyticHelper analyticHelper) {
    return new LoginNewPasswordViewModel(forgotPasswordInteractor, signInInteractor, analyticHelper);
  }
}
