package com.lorvelin.hr.feature.authentication.termsandconditions.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.dispatch.interactor.SignUpInteractor;
import com.lorvelin.hr.data.network.services.user.interactor.InvitationCreatePasswordInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<SignUpInteractor> signUpInteractorProvider;

  private final Provider<InvitationCreatePasswordInteractor> createPasswordInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public TermsAndConditionsViewModel_Factory(
      Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<InvitationCreatePasswordInteractor> createPasswordInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.signUpInteractorProvider = signUpInteractorProvider;
    this.createPasswordInteractorProvider = createPasswordInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    return newInstance(signUpInteractorProvider.get(), createPasswordInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<InvitationCreatePasswordInteractor> createPasswordInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new TermsAndConditionsViewModel_Factory(signUpInteractorProvider, createPasswordInteractorProvider, analyticHelperProvider);
  }

  public static TermsAndConditionsViewModel newInstance(SignUpInteractor signUpInteractor,
      InvitationCreatePasswordInteractor createPasswordInteractor, AnalyticHelper analyticHelper) {
    return new TermsAndConditionsViewModel(signUpInteractor, createPasswordInteractor, analyticHelper);
  }
}
