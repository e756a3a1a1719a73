/*
 * Supplies LocationsDescriptionValue instances for injection, holding a Provider of StringProvider
 * and resolving it inside get(), then constructing the value through newInstance.
 */
package com.lorvelin.hr.admin.adminscreen.interactor;

import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationsDescriptionValue_Factory implements Factory<LocationsDescriptionValue> {
  private final Provider<StringProvider> stringProvider;

  public LocationsDescriptionValue_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public LocationsDescriptionValue get() {
    // No caching happens here: each call resolves the provider and returns a new
    // LocationsDescriptionValue; any reuse of the StringProvider belongs to the provider.
    return newInstance(stringProvider.get());
  }

  public static LocationsDescriptionValue_Factory create(
      Provider<StringProvider> stringProvider) {
    return new LocationsDescriptionValue_Factory(stringProvider);
  }

  public static LocationsDescriptionValue newInstance(StringProvider stringProvider) {
    return new LocationsDescriptionValue(stringProvider);
  }
}
