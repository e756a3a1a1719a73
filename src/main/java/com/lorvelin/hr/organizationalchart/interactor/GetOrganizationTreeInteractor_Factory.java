/*
 * Creates GetOrganizationTreeInteractor objects for Dagger from a provider of
 * OrganizationDataSource. get pulls a data source on each call and passes it to newInstance, which
 * runs the constructor; create wraps a provider in a new factory.
 */
package com.lorvelin.hr.organizationalchart.interactor;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrganizationTreeInteractor_Factory implements Factory<GetOrganizationTreeInteractor> {
  private final Provider<OrganizationDataSource> dataSourceProvider;

  public GetOrganizationTreeInteractor_Factory(
      Provider<OrganizationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetOrganizationTreeInteractor get() {
    // A new interactor is built on every get; whether the data source is shared depends on how the
    // provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static GetOrganizationTreeInteractor_Factory create(
      Provider<OrganizationDataSource> dataSourceProvider) {
    return new GetOrganizationTreeInteractor_Factory(dataSourceProvider);
  }

  public static GetOrganizationTreeInteractor newInstance(OrganizationDataSource dataSource) {
    return new GetOrganizationTreeInteractor(dataSource);
  }
}
