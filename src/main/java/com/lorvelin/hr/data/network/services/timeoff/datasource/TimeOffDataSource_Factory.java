/*
 * Produces TimeOffDataSource by constructing it with a TimeOffBackendService and then setting its
 * StringProvider through RemoteDataSource_MembersInjector, so the object returned by get() has
 * both its constructor argument and its injected field.
 */
package com.lorvelin.hr.data.network.services.timeoff.datasource;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.data.network.base.RemoteDataSource_MembersInjector;
import com.lorvelin.hr.data.network.services.timeoff.api.TimeOffBackendService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeOffDataSource_Factory implements Factory<TimeOffDataSource> {
  private final Provider<TimeOffBackendService> serviceProvider;

  private final Provider<StringProvider> stringProvider;

  public TimeOffDataSource_Factory(Provider<TimeOffBackendService> serviceProvider,
      Provider<StringProvider> stringProvider) {
    this.serviceProvider = serviceProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TimeOffDataSource get() {
    // Injection follows construction, so the TimeOffDataSource constructor cannot use the string
    // provider; newInstance by itself performs only the first step.
    TimeOffDataSource instance = newInstance(serviceProvider.get());
    RemoteDataSource_MembersInjector.injectStringProvider(instance, stringProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers; neither is resolved until get() runs.
   */
  public static TimeOffDataSource_Factory create(Provider<TimeOffBackendService> serviceProvider,
      Provider<StringProvider> stringProvider) {
    return new TimeOffDataSource_Factory(serviceProvider, stringProvider);
  }

  public static TimeOffDataSource newInstance(TimeOffBackendService service) {
    return new TimeOffDataSource(service);
  }
}
