/*
 * Supplies ReportBackandService to Dagger by pairing a ReportApiService provider with a
 * UserStorageManager provider; get() resolves both and hands them to newInstance, which is the
 * single place the service constructor is called.
 */
package com.lorvelin.hr.data.network.services.report.api;

import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportBackandService_Factory implements Factory<ReportBackandService> {
  private final Provider<ReportApiService> reportApiServiceProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public ReportBackandService_Factory(Provider<ReportApiService> reportApiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.reportApiServiceProvider = reportApiServiceProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  /**
   * Each call resolves both providers again and builds a new service, so any sharing depends on
   * how the providers themselves are scoped.
   */
  @Override
  public ReportBackandService get() {
    return newInstance(reportApiServiceProvider.get(), userStorageManagerProvider.get());
  }

  public static ReportBackandService_Factory create(
      Provider<ReportApiService> reportApiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new ReportBackandService_Factory(reportApiServiceProvider, userStorageManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the service without providers.
   */
  public static ReportBackandService newInstance(ReportApiService reportApiService,
      UserStorageManager userStorageManager) {
    return new ReportBackandService(reportApiService, userStorageManager);
  }
}
