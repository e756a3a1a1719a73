/*
 * Builds SetCountryViewModel objects, giving each one a CountriesDataProvider drawn from a held
 * Provider. get() fetches from that provider on every call and routes the value through the static
 * newInstance, the only place here that calls the constructor. create merely wraps the provider.
 */
package com.lorvelin.hr.admin.setcountry.viewmodel;

import com.lorvelin.hr.data.dataprovider.countries.CountriesDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCountryViewModel_Factory implements Factory<SetCountryViewModel> {
  private final Provider<CountriesDataProvider> countryProvider;

  public SetCountryViewModel_Factory(Provider<CountriesDataProvider> countryProvider) {
    this.countryProvider = countryProvider;
  }

  @Override
  public SetCountryViewModel get() {
    return newInstance(countryProvider.get());
  }

  public static SetCountryViewModel_Factory create(
      Provider<CountriesDataProvider> countryProvider) {
    return new SetCountryViewModel_Factory(countryProvider);
  }

  public static SetCountryViewModel newInstance(CountriesDataProvider countryProvider) {
    return new SetCountryViewModel(countryProvider);
  }
}
