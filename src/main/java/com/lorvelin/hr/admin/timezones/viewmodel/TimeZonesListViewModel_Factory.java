/*
 * Builds TimeZonesListViewModel objects, giving each one a TimeZoneIdsProvider drawn from a held
 * Provider. get() fetches from that provider on every call and routes the value through the static
 * newInstance, the only place here that calls the constructor. create merely wraps the provider.
 */
package com.lorvelin.hr.admin.timezones.viewmodel;

import com.lorvelin.hr.data.dataprovider.timezones.TimeZoneIdsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeZonesListViewModel_Factory implements Factory<TimeZonesListViewModel> {
  private final Provider<TimeZoneIdsProvider> timeZonesProvider;

  public TimeZonesListViewModel_Factory(Provider<TimeZoneIdsProvider> timeZonesProvider) {
    this.timeZonesProvider = timeZonesProvider;
  }

  @Override
  public TimeZonesListViewModel get() {
    return newInstance(timeZonesProvider.get());
  }

  public static TimeZonesListViewModel_Factory create(
      Provider<TimeZoneIdsProvider> timeZonesProvider) {
    return new TimeZonesListViewModel_Factory(timeZonesProvider);
  }

  public static TimeZonesListViewModel newInstance(TimeZoneIdsProvider timeZonesProvider) {
    return new TimeZonesListViewModel(timeZonesProvider);
  }
}
