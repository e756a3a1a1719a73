/*
 * Builds DocumentsRepository instances for Dagger: the factory holds one provider per constructor
 * argument and, on each get(), pulls a Context and an OrganizationDataSource and passes them to
 * the constructor through newInstance.
 */
package com.lorvelin.hr.data.network.services.organization.repository;

import android.content.Context;

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsRepository_Factory implements Factory<DocumentsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<OrganizationDataSource> dataSourceProvider;

  public DocumentsRepository_Factory(Provider<Context> contextProvider,
      Provider<OrganizationDataSource> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the Context provider is queried before the data
   * source provider on every call; no instance is kept between calls here.
   */
  @Override
  public DocumentsRepository get() {
    return newInstance(contextProvider.get(), dataSourceProvider.get());
  }

  public static DocumentsRepository_Factory create(Provider<Context> contextProvider,
      Provider<OrganizationDataSource> dataSourceProvider) {
    return new DocumentsRepository_Factory(contextProvider, dataSourceProvider);
  }

  public static DocumentsRepository newInstance(Context context,
      OrganizationDataSource dataSource) {
    return new DocumentsRepository(context, dataSource);
  }
}
