/*
 * Builds AddCompanyJobTitleInteractor objects for Dagger from a provider of
 * OrganizationDataSource. The constructor and create only store the provider. get asks it for a
 * data source on each call and passes the result to newInstance, which calls the interactor's
 * constructor and can also be used directly when a data source is already at hand.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCompanyJobTitleInteractor_Factory implements Factory<AddCompanyJobTitleInteractor> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  public AddCompanyJobTitleInteractor_Factory(
      Provider<OrganizationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AddCompanyJobTitleInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AddCompanyJobTitleInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    return new AddCompanyJobTitleInteractor_Factory(dataSourceProvider);
  }

  public static AddCompanyJobTitleInteractor newInstance(OrganizationDataSource dataSource) {
    return new AddCompanyJobTitleInteractor(dataSource);
  }
}
