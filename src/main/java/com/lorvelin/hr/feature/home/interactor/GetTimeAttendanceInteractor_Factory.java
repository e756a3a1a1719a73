/*
 * Supplies GetTimeAttendanceInteractor to Dagger, with an OrganizationDataSource as its only
 * dependency. The provider is stored at construction and resolved on each get. newInstance then
 * builds the interactor from the resolved data source, so each get yields a new interactor.
 */
package com.lorvelin.hr.feature.home.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTimeAttendanceInteractor_Factory implements Factory<GetTimeAttendanceInteractor> {
  private final Provider<OrganizationDataSource> organizationDataSourceProvider;

  public GetTimeAttendanceInteractor_Factory(
      Provider<OrganizationDataSource> organizationDataSourceProvider) {
    this.organizationDataSourceProvider = organizationDataSourceProvider;
  }

  // Defers resolving the data source until this call, so creating the factory never touches
  // OrganizationDataSource.
  @Override
  public GetTimeAttendanceInteractor get() {
    return newInstance(organizationDataSourceProvider.get());
  }

  public static GetTimeAttendanceInteractor_Factory create(
      Provider<OrganizationDataSource> organizationDataSourceProvider) {
    return new GetTimeAttendanceInteractor_Factory(organizationDataSourceProvider);
  }

  // Callers that already hold a data source can use this to skip the provider.
  public static GetTimeAttendanceInteractor newInstance(
      OrganizationDataSource organizationDataSource) {
    return new GetTimeAttendanceInteractor(organizationDataSource);
  }
}
