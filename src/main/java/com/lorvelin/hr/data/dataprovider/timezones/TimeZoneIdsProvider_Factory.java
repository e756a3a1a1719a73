/*
 * Creates TimeZoneIdsProvider objects for Dagger: get() pulls an Android Context from the stored
 * provider and passes it to newInstance, which calls the TimeZoneIdsProvider constructor; create()
 * only wraps a provider in a new factory.
 */
package com.lorvelin.hr.data.dataprovider.timezones;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeZoneIdsProvider_Factory implements Factory<TimeZoneIdsProvider> {
  private final Provider<Context> contextProvider;

  public TimeZoneIdsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeZoneIdsProvider get() {
    return newInstance(contextProvider.get());
  }

  public static TimeZoneIdsProvider_Factory create(Provider<Context> contextProvider) {
    return new TimeZoneIdsProvider_Factory(contextProvider);
  }

  public static TimeZoneIdsProvider newInstance(Context context) {
    return new TimeZoneIdsProvider(context);
  }
}
