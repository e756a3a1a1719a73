/*
 * Creates a LocationsViewModel from a LocationsRepository, a CountriesDataProvider and an
 * AnalyticHelper. get pulls one value from each provider in constructor order and passes them to
 * newInstance, which calls the constructor. Dagger reaches the factory through create.
 */
package com.lorvelin.hr.admin.locations.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.dataprovider.countries.CountriesDataProvider;
import com.lorvelin.hr.data.network.services.organization.interactor.LocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsViewModel_Factory implements Factory<LocationsViewModel> {
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * Unlike the other two fields, this one keeps the dependency's own name without a Provider
   * suffix, but it still holds a provider and is resolved in get.
   */
  private final Provider<CountriesDataProvider> countriesDataProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public LocationsViewModel_Factory(Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<CountriesDataProvider> countriesDataProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.countriesDataProvider = countriesDataProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public LocationsViewModel get() {
    // All three providers are resolved on every call. A dependency is shared between view models
    // only if its provider hands back the same object.
    return newInstance(locationsRepositoryProvider.get(), countriesDataProvider.get(), analyticHelperProvider.get());
  }

  public static LocationsViewModel_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<CountriesDataProvider> countriesDataProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new LocationsViewModel_Factory(locationsRepositoryProvider, countriesDataProvider, analyticHelperProvider);
  }

  /**
   * Accepts resolved values directly, so tests can build the view model with substitutes for any
   * of the three dependencies.
   */
  public static LocationsViewModel newInstance(LocationsRepository locationsRepository,
      CountriesDataProvider countriesDataProvider, AnalyticHelper analyticHelper) {
    return new LocationsViewModel(locationsRepository, countriesDataProvider, analyticHelper);
  }
}
