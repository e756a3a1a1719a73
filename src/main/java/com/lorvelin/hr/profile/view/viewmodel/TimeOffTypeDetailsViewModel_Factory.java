/*
 * Creates TimeOffTypeDetailsViewModel objects for a Dagger graph from two Providers, a
 * SavedStateHandle and a time-off details UI-model interactor, which are resolved only when get()
 * runs. get() passes the two values to newInstance, which calls the constructor. create is a
 * static alias for the constructor.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorvelin.hr.profile.interactor.timeoff.GetTimeOffDetailsUiModelInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeOffTypeDetailsViewModel_Factory implements Factory<TimeOffTypeDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetTimeOffDetailsUiModelInteractor> getTimeOffDetailsUiModelInteractorProvider;

  public TimeOffTypeDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetTimeOffDetailsUiModelInteractor> getTimeOffDetailsUiModelInteractorProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getTimeOffDetailsUiModelInteractorProvider = getTimeOffDetailsUiModelInteractorProvider;
  }

  @Override
  public TimeOffTypeDetailsViewModel get() {
    // The saved-state handle comes first, matching the constructor. Both providers are called once
    // per ViewModel, and a null provider fails here with NullPointerException.
    return newInstance(savedStateProvider.get(), getTimeOffDetailsUiModelInteractorProvider.get());
  }

  public static TimeOffTypeDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GetTimeOffDetailsUiModelInteractor> getTimeOffDetailsUiModelInteractorProvider) {
    return new TimeOffTypeDetailsViewModel_Factory(savedStateProvider, getTimeOffDetailsUiModelInteractorProvider);
  }

  public static TimeOffTypeDetailsViewModel newInstance(SavedStateHandle savedState,
      GetTimeOffDetailsUiModelInteractor getTimeOffDetailsUiModelInteractor) {
    return new TimeOffTypeDetailsViewModel(savedState, getTimeOffDetailsUiModelInteractor);
  }
}
