/*
 * Builds EditProfileContactInfoViewModel instances for Dagger from three providers: the saved
 * state handle, the profile update interactor and the analytics helper. create() only stores the
 * providers, while get() resolves them and hands the values to newInstance(). The constructor call
 * therefore appears once, and adding a dependency means changing the fields, both constructors of
 * this factory and newInstance() together.
 */
package com.lorvelin.hr.profile.edit.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.profile.edit.interactor.UpdateProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileContactInfoViewModel_Factory implements Factory<EditProfileContactInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<UpdateProfileInteractor> updateProfileInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public EditProfileContactInfoViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<UpdateProfileInteractor> updateProfileInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.savedStateProvider = savedStateProvider;
    this.updateProfileInteractorProvider = updateProfileInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public EditProfileContactInfoViewModel get() {
    // A new view model is built on every call; the three providers are resolved in constructor
    // order, and any sharing of their values depends on how they are scoped.
    return newInstance(savedStateProvider.get(), updateProfileInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static EditProfileContactInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<UpdateProfileInteractor> updateProfileInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new EditProfileContactInfoViewModel_Factory(savedStateProvider, updateProfileInteractorProvider, analyticHelperProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved, bypassing the providers
   * entirely; arguments are passed through without checks.
   */
  public static EditProfileContactInfoViewModel newInstance(SavedStateHandle savedState,
      UpdateProfileInteractor updateProfileInteractor, AnalyticHelper analyticHelper) {
    return new EditProfileContactInfoViewModel(savedState, updateProfileInteractor, analyticHelper);
  }
}
