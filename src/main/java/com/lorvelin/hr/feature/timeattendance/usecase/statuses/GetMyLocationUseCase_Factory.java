/*
 * Supplies GetMyLocationUseCase to Dagger from a Provider of OrganizationDataSource, the same
 * dependency AddTimeAttendanceUseCase_Factory takes. get() resolves it and forwards it to
 * newInstance.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.statuses;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyLocationUseCase_Factory implements Factory<GetMyLocationUseCase> {
  private final Provider<OrganizationDataSource> organizationDataSourceProvider;

  public GetMyLocationUseCase_Factory(
      Provider<OrganizationDataSource> organizationDataSourceProvider) {
    this.organizationDataSourceProvider = organizationDataSourceProvider;
  }

  @Override
  public GetMyLocationUseCase get() {
    return newInstance(organizationDataSourceProvider.get());
  }

  public static GetMyLocationUseCase_Factory create(
      Provider<OrganizationDataSource> organizationDataSourceProvider) {
    return new GetMyLocationUseCase_Factory(organizationDataSourceProvider);
  }

  /**
   * Public and static, so the dependency can be passed in directly without the provider; get()
   * ends on this same path.
   */
  public static GetMyLocationUseCase newInstance(
      OrganizationDataSource organizationDataSource) {
    return new GetMyLocationUseCase(organizationDataSource);
  }
}
