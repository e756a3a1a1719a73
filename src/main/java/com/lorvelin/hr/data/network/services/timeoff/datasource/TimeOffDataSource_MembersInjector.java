/*
 * Injects the StringProvider into a TimeOffDataSource that already exists, keeping just that one
 * provider and handing the assignment to RemoteDataSource_MembersInjector, the same call
 * TimeOffDataSource_Factory makes after construction.
 */
package com.lorvelin.hr.data.network.services.timeoff.datasource;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.data.network.base.RemoteDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffDataSource_MembersInjector implements MembersInjector<TimeOffDataSource> {
  private final Provider<StringProvider> stringProvider;

  public TimeOffDataSource_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<TimeOffDataSource> create(Provider<StringProvider> stringProvider) {
    return new TimeOffDataSource_MembersInjector(stringProvider);
  }

  /**
   * A value is requested from the provider each time this runs.
   */
  @Override
  public void injectMembers(TimeOffDataSource instance) {
    RemoteDataSource_MembersInjector.injectStringProvider(instance, stringProvider.get());
  }
}
