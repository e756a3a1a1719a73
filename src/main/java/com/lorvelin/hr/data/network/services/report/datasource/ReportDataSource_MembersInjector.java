/*
 * Performs field injection on an existing ReportDataSource: it holds only a StringProvider
 * provider and delegates the assignment to RemoteDataSource_MembersInjector, the same step
 * ReportDataSource_Factory runs after construction.
 */
package com.lorvelin.hr.data.network.services.report.datasource;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.data.network.base.RemoteDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDataSource_MembersInjector implements MembersInjector<ReportDataSource> {
  private final Provider<StringProvider> stringProvider;

  public ReportDataSource_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<ReportDataSource> create(Provider<StringProvider> stringProvider) {
    return new ReportDataSource_MembersInjector(stringProvider);
  }

  /**
   * Resolves the provider on each call; the instance must already be constructed.
   */
  @Override
  public void injectMembers(ReportDataSource instance) {
    RemoteDataSource_MembersInjector.injectStringProvider(instance, stringProvider.get());
  }
}
