/*
 * Builds InvitationTypePasswordViewModel instances for Dagger from three providers: a
 * SignInInteractor, a ForgotPasswordInteractor and an AnalyticHelper. get resolves each provider
 * and passes the three values to newInstance, which calls the constructor in the same order.
 * create is the static entry point that stores the providers.
 */
package com.lorvelin.hr.feature.authentication.invitationtypepassword.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.user.interactor.SignInInteractor;
import com.lorvelin.hr.feature.authentication.interactor.ForgotPasswordInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationTypePasswordViewModel_Factory implements Factory<InvitationTypePasswordViewModel> {
  /**
   * The three providers are kept for the factory's lifetime and are resolved anew on every get.
   */
  private final Provider<SignInInteractor> signInInteractorProvider;

  private final Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public InvitationTypePasswordViewModel_Factory(
      Provider<SignInInteractor> signInInteractorProvider,
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.signInInteractorProvider = signInInteractorProvider;
    this.forgotPasswordInteractorProvider = forgotPasswordInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public InvitationTypePasswordViewModel get() {
    // Java evaluates the three get calls left to right, so the sign-in interactor is resolved
    // first and the analytics helper last, matching newInstance's parameter order.
    return newInstance(signInInteractorProvider.get(), forgotPasswordInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static InvitationTypePasswordViewModel_Factory create(
      Provider<SignInInteractor> signInInteractorProvider,
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new InvitationTypePasswordViewModel_Factory(signInInteractorProvider, forgotPasswordInteractorProvider, analyticHelperProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model without providers.
   */
  public static InvitationTypePasswordViewModel newInstance(SignInInteractor signInInteractor,
      ForgotPasswordInteractor forgotPasswordInteractor, AnalyticHelper analyticHelper) {
    return new InvitationTypePasswordViewModel(signInInteractor, forgotPasswordInteractor, analyticHelper);
  }
}
