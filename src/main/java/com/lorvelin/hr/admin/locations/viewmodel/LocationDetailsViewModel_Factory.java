/*
 * Creates a LocationDetailsViewModel from a SavedStateHandle, a LocationsRepository and an
 * AnalyticHelper. get resolves the three providers at call time and forwards the values to
 * newInstance, which invokes the constructor.
 */
package com.lorvelin.hr.admin.locations.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.organization.interactor.LocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDetailsViewModel_Factory implements Factory<LocationDetailsViewModel> {
  /**
   * The handle is fetched only when get runs. Each view model therefore receives whatever handle
   * this provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public LocationDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.savedStateProvider = savedStateProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public LocationDetailsViewModel get() {
    return newInstance(savedStateProvider.get(), locationsRepositoryProvider.get(), analyticHelperProvider.get());
  }

  public static LocationDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new LocationDetailsViewModel_Factory(savedStateProvider, locationsRepositoryProvider, analyticHelperProvider);
  }

  /**
   * Takes resolved values in constructor order, so callers can build the view model without any
   * providers.
   */
  public static LocationDetailsViewModel newInstance(SavedStateHandle savedState,
      LocationsRepository locationsRepository, AnalyticHelper analyticHelper) {
    return new LocationDetailsViewModel(savedState, locationsRepository, analyticHelper);
  }
}
