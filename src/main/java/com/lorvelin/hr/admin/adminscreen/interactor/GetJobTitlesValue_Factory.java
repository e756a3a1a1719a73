/*
 * Supplies GetJobTitlesValue instances: get() resolves the stored StringProvider provider and
 * passes the result to newInstance, which calls the constructor; create and newInstance let
 * callers skip building the factory or its provider.
 */
package com.lorvelin.hr.admin.adminscreen.interactor;

import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetJobTitlesValue_Factory implements Factory<GetJobTitlesValue> {
  private final Provider<StringProvider> stringProvider;

  public GetJobTitlesValue_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public GetJobTitlesValue get() {
    return newInstance(stringProvider.get());
  }

  public static GetJobTitlesValue_Factory create(Provider<StringProvider> stringProvider) {
    return new GetJobTitlesValue_Factory(stringProvider);
  }

  // Static path used when a StringProvider is already at hand.
  public static GetJobTitlesValue newInstance(StringProvider stringProvider) {
    return new GetJobTitlesValue(stringProvider);
  }
}
