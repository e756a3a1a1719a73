/*
 * Creates SetLocationViewModel objects for a Dagger graph from five Providers captured at
 * construction: a locations repository, the job-related-data interactor, a countries data
 * provider, a SavedStateHandle and the analytics helper. Nothing is resolved until get(), which
 * fetches one value from each provider in constructor order and passes them to newInstance. create
 * is a static alias for the constructor, and newInstance accepts ready instances directly.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.dataprovider.countries.CountriesDataProvider;
import com.lorvelin.hr.data.network.services.organization.interactor.EmployeeJobRelatedDataInteractor;
import com.lorvelin.hr.data.network.services.organization.interactor.LocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLocationViewModel_Factory implements Factory<SetLocationViewModel> {
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider;

  private final Provider<CountriesDataProvider> getCountriesDataProvider;

  /**
   * The SavedStateHandle is pulled at get() time like every other dependency. Each ViewModel
   * therefore receives whatever handle its provider supplies at the moment it is created, rather
   * than one fixed when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  /**
   * Stores the providers without null checks; a null one throws NullPointerException only when
   * get() dereferences it.
   */
  public SetLocationViewModel_Factory(Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider,
      Provider<CountriesDataProvider> getCountriesDataProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.employeeJobRelatedDataInteractorProvider = employeeJobRelatedDataInteractorProvider;
    this.getCountriesDataProvider = getCountriesDataProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public SetLocationViewModel get() {
    // Makes five provider calls per ViewModel, left to right in constructor order; an exception
    // from any of them aborts creation before the constructor runs.
    return newInstance(locationsRepositoryProvider.get(), employeeJobRelatedDataInteractorProvider.get(), getCountriesDataProvider.get(), savedStateHandleProvider.get(), analyticHelperProvider.get());
  }

  public static SetLocationViewModel_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider,
      Provider<CountriesDataProvider> getCountriesDataProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new SetLocationViewModel_Factory(locationsRepositoryProvider, employeeJobRelatedDataInteractorProvider, getCountriesDataProvider, savedStateHandleProvider, analyticHelperProvider);
  }

  /**
   * Bypasses all providers and calls the constructor with the given instances, in the same order
   * get() uses.
   */
  public static SetLocationViewModel newInstance(LocationsRepository locationsRepository,
      EmployeeJobRelatedDataInteractor employeeJobRelatedDataInteractor,
      CountriesDataProvider getCountriesData, SavedStateHandle savedStateHandle,
      AnalyticHelper analyticHelper) {
    return new SetLocationViewModel(locationsRepository, employeeJobRelatedDataInteractor, getCountriesData, savedStateHandle, analyticHelper);
  }
}
