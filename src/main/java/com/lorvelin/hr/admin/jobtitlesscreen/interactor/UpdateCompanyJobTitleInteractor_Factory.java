/*
 * Builds UpdateCompanyJobTitleInteractor objects for Dagger from a provider of
 * OrganizationDataSource. create and the constructor just keep the provider. On every get the
 * provider supplies a data source, which newInstance passes to the interactor's constructor;
 * newInstance can also be used on its own with a data source the caller already has.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCompanyJobTitleInteractor_Factory implements Factory<UpdateCompanyJobTitleInteractor> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  public UpdateCompanyJobTitleInteractor_Factory(
      Provider<OrganizationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UpdateCompanyJobTitleInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static UpdateCompanyJobTitleInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    return new UpdateCompanyJobTitleInteractor_Factory(dataSourceProvider);
  }

  public static UpdateCompanyJobTitleInteractor newInstance(OrganizationDataSource dataSource) {
    return new UpdateCompanyJobTitleInteractor(dataSource);
  }
}
