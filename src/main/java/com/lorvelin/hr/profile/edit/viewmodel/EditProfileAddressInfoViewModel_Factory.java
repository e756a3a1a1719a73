/*
 * Supplies EditProfileAddressInfoViewModel instances to Dagger from four providers: the saved
 * state handle, the profile update interactor, the countries data provider and the analytics
 * helper. create() only wraps the providers and resolves nothing. Values are resolved only when
 * get() runs, which then delegates to newInstance(), so the four-argument constructor call exists
 * in a single method.
 */
package com.lorvelin.hr.profile.edit.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.dataprovider.countries.CountriesDataProvider;
import com.lorvelin.hr.profile.edit.interactor.UpdateProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileAddressInfoViewModel_Factory implements Factory<EditProfileAddressInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<UpdateProfileInteractor> updateProfileInteractorProvider;

  private final Provider<CountriesDataProvider> countriesDataProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public EditProfileAddressInfoViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<UpdateProfileInteractor> updateProfileInteractorProvider,
      Provider<CountriesDataProvider> countriesDataProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.savedStateProvider = savedStateProvider;
    this.updateProfileInteractorProvider = updateProfileInteractorProvider;
    this.countriesDataProvider = countriesDataProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public EditProfileAddressInfoViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order, and each call
    // yields a fresh view model; nothing is cached in this factory.
    return newInstance(savedStateProvider.get(), updateProfileInteractorProvider.get(), countriesDataProvider.get(), analyticHelperProvider.get());
  }

  public static EditProfileAddressInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<UpdateProfileInteractor> updateProfileInteractorProvider,
      Provider<CountriesDataProvider> countriesDataProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new EditProfileAddressInfoViewModel_Factory(savedStateProvider, updateProfileInteractorProvider, countriesDataProvider, analyticHelperProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies; the arguments go straight to
   * the constructor without checks, so a null value arrives there unchanged.
   */
  public static EditProfileAddressInfoViewModel newInstance(SavedStateHandle savedState,
      UpdateProfileInteractor updateProfileInteractor, CountriesDataProvider countriesDataProvider,
      AnalyticHelper analyticHelper) {
    return new EditProfileAddressInfoViewModel(savedState, updateProfileInteractor, countriesDataProvider, analyticHelper);
  }
}
