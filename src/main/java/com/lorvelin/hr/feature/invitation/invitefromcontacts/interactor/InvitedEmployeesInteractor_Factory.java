/*
 * Creates InvitedEmployeesInteractor objects for Dagger from a ReportDataSource provider. The
 * constructor or create stores the provider. Each get resolves it and passes the result to
 * newInstance, which constructs a new interactor every time.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.interactor;

import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvitedEmployeesInteractor_Factory implements Factory<InvitedEmployeesInteractor> {
  private final Provider<ReportDataSource> dataSourceProvider;

  public InvitedEmployeesInteractor_Factory(Provider<ReportDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InvitedEmployeesInteractor get() {
    // A failure inside the data source provider surfaces here, before any interactor exists.
    return newInstance(dataSourceProvider.get());
  }

  public static InvitedEmployeesInteractor_Factory create(
      Provider<ReportDataSource> dataSourceProvider) {
    return new InvitedEmployeesInteractor_Factory(dataSourceProvider);
  }

  // Builds directly from an already-resolved ReportDataSource, bypassing the provider.
  public static InvitedEmployeesInteractor newInstance(ReportDataSource dataSource) {
    return new InvitedEmployeesInteractor(dataSource);
  }
}
