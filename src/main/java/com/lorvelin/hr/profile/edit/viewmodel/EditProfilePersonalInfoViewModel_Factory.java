/*
 * Builds EditProfilePersonalInfoViewModel instances for Dagger from four providers: the saved
 * state handle, the profile update interactor, a string provider and the analytics helper.
 * create() only wraps the providers. get() resolves them and delegates to newInstance(), so the
 * constructor call appears once, and a new dependency has to be added to the fields, this
 * factory's constructor, create() and newInstance() together.
 */
package com.lorvelin.hr.profile.edit.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.profile.edit.interactor.UpdateProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePersonalInfoViewModel_Factory implements Factory<EditProfilePersonalInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<UpdateProfileInteractor> updateProfileInteractorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public EditProfilePersonalInfoViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<UpdateProfileInteractor> updateProfileInteractorProvider,
      Provider<StringProvider> stringProvider, Provider<AnalyticHelper> analyticHelperProvider) {
    this.savedStateProvider = savedStateProvider;
    this.updateProfileInteractorProvider = updateProfileInteractorProvider;
    this.stringProvider = stringProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public EditProfilePersonalInfoViewModel get() {
    // Resolves the four providers in constructor order and returns a fresh view model on every
    // call; this factory keeps no instance between calls.
    return newInstance(savedStateProvider.get(), updateProfileInteractorProvider.get(), stringProvider.get(), analyticHelperProvider.get());
  }

  public static EditProfilePersonalInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<UpdateProfileInteractor> updateProfileInteractorProvider,
      Provider<StringProvider> stringProvider, Provider<AnalyticHelper> analyticHelperProvider) {
    return new EditProfilePersonalInfoViewModel_Factory(savedStateProvider, updateProfileInteractorProvider, stringProvider, analyticHelperProvider);
  }

  /**
   * Direct construction path for dependencies that are already resolved; it skips the providers
   * and passes values through unchecked, so a null reaches the constructor as is.
   */
  public static EditProfilePersonalInfoViewModel newInstance(SavedStateHandle savedState,
      UpdateProfileInteractor updateProfileInteractor, StringProvider stringProvider,
      AnalyticHelper analyticHelper) {
    return new EditProfilePersonalInfoViewModel(savedState, updateProfileInteractor, stringProvider, analyticHelper);
  }
}
