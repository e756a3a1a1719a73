/*
 * Builds InvitationCreatePasswordInteractor objects from four collaborators: a DispatchDataSource,
 * a UserStateObserver, a UserStorageManager and a MixpanelAnalyticProvider. The constructor stores
 * the four providers without resolving them; get() resolves them and forwards the results to
 * newInstance, which always constructs a new interactor. The data source here is the dispatch one,
 * not UserDataSource, so this interactor's network calls go through DispatchDataSource.
 */
package com.lorvelin.hr.data.network.services.user.interactor;

import com.lorvelin.hr.core.app.UserStateObserver;
import com.lorvelin.hr.core.tracking.providers.MixpanelAnalyticProvider;
import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationCreatePasswordInteractor_Factory implements Factory<InvitationCreatePasswordInteractor> {
  private final Provider<DispatchDataSource> dataSourceProvider;

  private final Provider<UserStateObserver> userStateObserverProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider;

  public InvitationCreatePasswordInteractor_Factory(
      Provider<DispatchDataSource> dataSourceProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userStateObserverProvider = userStateObserverProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.mixpanelAnalyticProvider = mixpanelAnalyticProvider;
  }

  @Override
  public InvitationCreatePasswordInteractor get() {
    // The providers are resolved in declaration order, so the dispatch data source is obtained
    // first and the analytics provider last; a provider that fails leaves the later ones unasked.
    return newInstance(
        dataSourceProvider.get(),
        userStateObserverProvider.get(),
        userStorageManagerProvider.get(),
        mixpanelAnalyticProvider.get());
  }

  public static InvitationCreatePasswordInteractor_Factory create(
      Provider<DispatchDataSource> dataSourceProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider) {
    return new InvitationCreatePasswordInteractor_Factory(dataSourceProvider, userStateObserverProvider, userStorageManagerProvider, mixpanelAnalyticProvider);
  }

  /**
   * The four parameters have distinct types, so passing them in the wrong order is rejected at
   * compile time rather than silently miswiring the interactor.
   */
  public static InvitationCreatePasswordInteractor newInstance(
      DispatchDataSource dataSource, UserStateObserver userStateObserver,
      UserStorageManager userStorageManager, MixpanelAnalyticProvider mixpanelAnalyticProvider) {
    return new InvitationCreatePasswordInteractor(dataSource, userStateObserver, userStorageManager, mixpanelAnalyticProvider);
  }
}
