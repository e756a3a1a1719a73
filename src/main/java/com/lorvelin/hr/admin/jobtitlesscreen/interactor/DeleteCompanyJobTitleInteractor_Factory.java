/*
 * Builds DeleteCompanyJobTitleInteractor objects for Dagger from a provider of
 * OrganizationDataSource. Nothing is resolved when the factory is made by create or its
 * constructor. Each get call fetches a data source from the provider and hands it to newInstance,
 * which calls the interactor's constructor and can be called directly by code that already holds a
 * data source.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCompanyJobTitleInteractor_Factory implements Factory<DeleteCompanyJobTitleInteractor> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  public DeleteCompanyJobTitleInteractor_Factory(
      Provider<OrganizationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DeleteCompanyJobTitleInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static DeleteCompanyJobTitleInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    return new DeleteCompanyJobTitleInteractor_Factory(dataSourceProvider);
  }

  public static DeleteCompanyJobTitleInteractor newInstance(OrganizationDataSource dataSource) {
    return new DeleteCompanyJobTitleInteractor(dataSource);
  }
}
