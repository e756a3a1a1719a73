/*
 * Builds CalendarViewModel instances: get resolves a StringProvider from the held provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.lorvelin.hr.feature.calendar.viewmodel;

import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<StringProvider> stringProvider;

  public CalendarViewModel_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Each call makes a new view model and queries the provider again, so nothing is cached here.
    return newInstance(stringProvider.get());
  }

  public static CalendarViewModel_Factory create(Provider<StringProvider> stringProvider) {
    return new CalendarViewModel_Factory(stringProvider);
  }

  public static CalendarViewModel newInstance(StringProvider stringProvider) {
    return new CalendarViewModel(stringProvider);
  }
}
