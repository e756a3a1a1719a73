/*
 * Builds SwitchCompanyInteractor objects from a DispatchDataSource, a UserStateObserver, a
 * UserStorageManager and a MixpanelAnalyticProvider. This is the same four dependencies that
 * InvitationCreatePasswordInteractor_Factory uses. The providers are stored until get() runs, then
 * resolved in argument order and passed to newInstance, which constructs a new interactor each
 * time.
 */
package com.lorvelin.hr.data.network.services.user.interactor;

import com.lorvelin.hr.core.app.UserStateObserver;
import com.lorvelin.hr.core.tracking.providers.MixpanelAnalyticProvider;
import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchCompanyInteractor_Factory implements Factory<SwitchCompanyInteractor> {
  private final Provider<DispatchDataSource> dataSourceProvider;

  private final Provider<UserStateObserver> userStateObserverProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider;

  public SwitchCompanyInteractor_Factory(Provider<DispatchDataSource> dataSourceProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userStateObserverProvider = userStateObserverProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.mixpanelAnalyticProvider = mixpanelAnalyticProvider;
  }

  @Override
  public SwitchCompanyInteractor get() {
    // If the observer and storage providers are scoped, this interactor shares user state and
    // storage with the sign-in and invitation interactors built from the same providers.
    return newInstance(dataSourceProvider.get(), userStateObserverProvider.get(), userStorageManagerProvider.get(), mixpanelAnalyticProvider.get());
  }

  public static SwitchCompanyInteractor_Factory create(
      Provider<DispatchDataSource> dataSourceProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider) {
    return new SwitchCompanyInteractor_Factory(dataSourceProvider, userStateObserverProvider, userStorageManagerProvider, mixpanelAnalyticProvider);
  }

  /**
   * Since all four parameter types differ, a misordered call cannot compile.
   */
  public static SwitchCompanyInteractor newInstance(DispatchDataSource dataSource,
      UserStateObserver userStateObserver, UserStorageManager userStorageManager,
      MixpanelAnalyticProvider mixpanelAnalyticProvider) {
    return new SwitchCompanyInteractor(dataSource, userStateObserver, userStorageManager, mixpanelAnalyticProvider);
  }
}
