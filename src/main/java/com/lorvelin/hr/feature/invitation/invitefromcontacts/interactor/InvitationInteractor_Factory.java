/*
 * Creates InvitationInteractor objects for Dagger from a DispatchDataSource provider. The
 * constructor or create stores the provider. Each get resolves it once and passes the result to
 * newInstance, which builds a new interactor.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.interactor;

import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvitationInteractor_Factory implements Factory<InvitationInteractor> {
  private final Provider<DispatchDataSource> dataSourceProvider;

  public InvitationInteractor_Factory(Provider<DispatchDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InvitationInteractor get() {
    // Nothing is cached here: two get calls yield two interactors, which share a data source only
    // if that source's provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static InvitationInteractor_Factory create(
      Provider<DispatchDataSource> dataSourceProvider) {
    return new InvitationInteractor_Factory(dataSourceProvider);
  }

  public static InvitationInteractor newInstance(DispatchDataSource dataSource) {
    return new InvitationInteractor(dataSource);
  }
}
