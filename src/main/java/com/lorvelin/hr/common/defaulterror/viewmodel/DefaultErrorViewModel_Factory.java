/*
 * Creates DefaultErrorViewModel instances for Dagger from three providers: the sign-up interactor,
 * the invitation create-password interactor and the analytics helper. create wraps the providers
 * in a factory, and get() resolves each provider once per call and forwards the results to
 * newInstance, which invokes the constructor. Code that already holds the three objects can call
 * newInstance directly and skip the providers.
 */
package com.lorvelin.hr.common.defaulterror.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.dispatch.interactor.SignUpInteractor;
import com.lorvelin.hr.data.network.services.user.interactor.InvitationCreatePasswordInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultErrorViewModel_Factory implements Factory<DefaultErrorViewModel> {
  private final Provider<SignUpInteractor> signUpInteractorProvider;

  private final Provider<InvitationCreatePasswordInteractor> createPasswordInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  /**
   * The constructor only stores the providers and resolves nothing. Building the factory therefore
   * touches no dependency until get() is called.
   */
  public DefaultErrorViewModel_Factory(Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<InvitationCreatePasswordInteractor> createPasswordInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.signUpInteractorProvider = signUpInteractorProvider;
    this.createPasswordInteractorProvider = createPasswordInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public DefaultErrorViewModel get() {
    // Providers are resolved left to right in constructor order, so an interactor whose creation
    // fails stops the later providers from being asked.
    return newInstance(signUpInteractorProvider.get(), createPasswordInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static DefaultErrorViewModel_Factory create(
      Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<InvitationCreatePasswordInteractor> createPasswordInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new DefaultErrorViewModel_Factory(signUpInteractorProvider, createPasswordInteractorProvider, analyticHelperProvider);
  }

  public static DefaultErrorViewModel newInstance(SignUpInteractor signUpInteractor,
      InvitationCreatePasswordInteractor createPasswordInteractor, AnalyticHelper analyticHelper) {
    return new DefaultErrorViewModel(signUpInteractor, createPasswordInteractor, analyticHelper);
  }
}
