/*
 * Supplies AddTimeAttendanceUseCase objects to Dagger by wrapping a Provider of
 * OrganizationDataSource. get() resolves that provider and passes the result to newInstance, which
 * calls the constructor directly.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.statuses;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTimeAttendanceUseCase_Factory implements Factory<AddTimeAttendanceUseCase> {
  private final Provider<OrganizationDataSource> organizationDataSourceProvider;

  public AddTimeAttendanceUseCase_Factory(
      Provider<OrganizationDataSource> organizationDataSourceProvider) {
    this.organizationDataSourceProvider = organizationDataSourceProvider;
  }

  @Override
  public AddTimeAttendanceUseCase get() {
    return newInstance(organizationDataSourceProvider.get());
  }

  public static AddTimeAttendanceUseCase_Factory create(
      Provider<OrganizationDataSource> organizationDataSourceProvider) {
    return new AddTimeAttendanceUseCase_Factory(organizationDataSourceProvider);
  }

  /**
   * Static, so a caller that already holds an OrganizationDataSource can build the use case
   * without a provider; get() ends on this same path.
   */
  public static AddTimeAttendanceUseCase newInstance(
      OrganizationDataSource organizationDataSource) {
    return new AddTimeAttendanceUseCase(organizationDataSource);
  }
}
