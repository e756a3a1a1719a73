/*
 * Builds ForgotPasswordViewModel instances from a ForgotPasswordInteractor and an AnalyticHelper.
 * The factory keeps providers instead of values, and each get() resolves both and passes them to
 * newInstance. Because it holds providers, create() makes a new factory on each call instead of
 * sharing one instance.
 */
package com.lorvelin.hr.feature.authentication.forgotpassword.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.feature.authentication.interactor.ForgotPasswordInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  /**
   * Kept as a Provider so the interactor is resolved at each get(), not when the factory is built.
   */
  private final Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;

  /**
   * Also resolved per get(), just after the interactor.
   */
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.forgotPasswordInteractorProvider = forgotPasswordInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The interactor provider is called first and the helper provider second, so any side effects
    // of those lookups happen in that order.
    return newInstance(forgotPasswordInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    // Returns a new factory every time, because each one is bound to the providers it receives.
    return new ForgotPasswordViewModel_Factory(forgotPasswordInteractorProvider, analyticHelperProvider);
  }

  /**
   * Builds a view model from already-resolved dependencies without using any provider; get() also
   * ends up here.
   */
  public static ForgotPasswordViewModel newInstance(ForgotPasswordInteractor forgotPasswordInteractor,
      AnalyticHelper analyticHelper) {
    return new ForgotPasswordViewModel(forgotPasswordInteractor, analyticHelper);
  }
}
