/*
 * Builds ReportDataSource in two steps: the constructor receives a ReportBackandService, then the
 * StringProvider handled by RemoteDataSource_MembersInjector is set before the instance is
 * returned.
 */
package com.lorvelin.hr.data.network.services.report.datasource;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.data.network.base.RemoteDataSource_MembersInjector;
import com.lorvelin.hr.data.network.services.report.api.ReportBackandService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDataSource_Factory implements Factory<ReportDataSource> {
  private final Provider<ReportBackandService> serviceProvider;

  private final Provider<StringProvider> stringProvider;

  public ReportDataSource_Factory(Provider<ReportBackandService> serviceProvider,
      Provider<StringProvider> stringProvider) {
    this.serviceProvider = serviceProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ReportDataSource get() {
    // The string provider is injected only after construction, so code in the ReportDataSource
    // constructor cannot rely on it, and newInstance by itself skips that second step.
    ReportDataSource instance = newInstance(serviceProvider.get());
    RemoteDataSource_MembersInjector.injectStringProvider(instance, stringProvider.get());
    return instance;
  }

  public static ReportDataSource_Factory create(Provider<ReportBackandService> serviceProvider,
      Provider<StringProvider> stringProvider) {
    return new ReportDataSource_Factory(serviceProvider, stringProvider);
  }

  public static ReportDataSource newInstance(ReportBackandService service) {
    return new ReportDataSource(service);
  }
}
