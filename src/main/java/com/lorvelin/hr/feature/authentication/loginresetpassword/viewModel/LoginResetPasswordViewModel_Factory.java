/*
 * Builds LoginResetPasswordViewModel instances for Dagger from two providers, a forgot-password
 * interactor and an analytics helper. The constructor stores both providers. Each get asks them
 * for values and passes the values to newInstance, which calls the view model constructor. The
 * static create and newInstance serve callers holding providers or plain instances.
 */
package com.lorvelin.hr.feature.authentication.loginresetpassword.viewModel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.feature.authentication.interactor.ForgotPasswordInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginResetPasswordViewModel_Factory implements Factory<LoginResetPasswordViewModel> {
  private final Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public LoginResetPasswordViewModel_Factory(
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.forgotPasswordInteractorProvider = forgotPasswordInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public LoginResetPasswordViewModel get() {
    // The interactor provider is queried before the analytics provider, and every call yields a
    // new view model.
    return newInstance(forgotPasswordInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static LoginResetPasswordViewModel_Factory create(
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new LoginResetPasswordViewModel_Factory(forgotPasswordInteractorProvider, analyticHelperProvider);
  }

  public static LoginResetPasswordViewModel newInstance(
      ForgotPasswordInteractor forgotPasswordInteractor, AnalyticHelper analyticHelper) {
    return new LoginResetPasswordViewModel(forgotPasswordInteractor, analyticHelper);
  }
}
