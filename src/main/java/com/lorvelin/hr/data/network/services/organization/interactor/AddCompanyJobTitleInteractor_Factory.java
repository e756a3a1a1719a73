package com.lorvelin.hr.data.network.services.organization.interactor;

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
    // A fresh interactor is built on every call, and this factory caches no instance.
    return newInstance(dataSourceProvider.get());
  }

  public static AddCompanyJobTitleInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    // create is a static alternative to the constructor that yields an equivalent factory.
    return new AddCompanyJobTitleInteractor_Factory(dataSourceProvider);
  }

  public static AddCompanyJobTitleInteractor newInstance(OrganizationDataSource dataSource) {
    return new AddCompanyJobTitleInteractor(dataSource);
  }
}
