/*
 * Builds DeactivationViewModel instances for Dagger from three providers: a SavedStateHandle, an
 * AnalyticHelper and a DeactivateProfileInteractor. On every call, get() draws one value from each
 * provider and passes them in that order to newInstance. newInstance is the only place the view
 * model's constructor is called. A change to that constructor's parameters must therefore be
 * matched in newInstance, in this class's constructor and in create, which is a static wrapper
 * over the constructor.
 */
package com.lorvelin.hr.profile.deactivation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.profile.deactivation.interactor.DeactivateProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivationViewModel_Factory implements Factory<DeactivationViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<DeactivateProfileInteractor> deactivateProfileInteractorProvider;

  public DeactivationViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<DeactivateProfileInteractor> deactivateProfileInteractorProvider) {
    this.savedStateProvider = savedStateProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.deactivateProfileInteractorProvider = deactivateProfileInteractorProvider;
  }

  @Override
  public DeactivationViewModel get() {
    // There is no caching here: each get() yields a new view model built from freshly requested
    // dependencies.
    return newInstance(savedStateProvider.get(), analyticHelperProvider.get(), deactivateProfileInteractorProvider.get());
  }

  public static DeactivationViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<DeactivateProfileInteractor> deactivateProfileInteractorProvider) {
    return new DeactivationViewModel_Factory(savedStateProvider, analyticHelperProvider, deactivateProfileInteractorProvider);
  }

  public static DeactivationViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticHelper analyticHelper, DeactivateProfileInteractor deactivateProfileInteractor) {
    return new DeactivationViewModel(savedStateHandle, analyticHelper, deactivateProfileInteractor);
  }
}
