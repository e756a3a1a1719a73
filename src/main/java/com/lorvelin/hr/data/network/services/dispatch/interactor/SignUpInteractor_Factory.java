package com.lorvelin.hr.data.network.services.dispatch.interactor;

import com.lorvelin.hr.core.app.UserStateObserver;
import com.lorvelin.hr.core.tracking.providers.MixpanelAnalyticProvider;
import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpInteractor_Factory implements Factory<SignUpInteractor> {
  private final Provider<DispatchDataSource> dataSourceProvider;

  private final Provider<UserStateObserver> userStateObserverProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider;

  public SignUpInteractor_Factory(Provider<DispatchDataSource> dataSourceProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userStateObserverProvider = userStateObserverProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.mixpanelAnalyticProvider = mixpanelAnalyticProvider;
  }

  @Override
  public SignUpInteractor get() {
    // The providers are read left to right in constructor-parameter order, once per call, so every
    // get() builds a new SignUpInteractor from whatever each provider returns at that moment.
    return newInstance(dataSourceProvider.get(), userStateObserverProvider.get(), userStorageManagerProvider.get(), mixpanelAnalyticProvider.get());
  }

  public static SignUpInteractor_Factory create(
      Provider<DispatchDataSource> dataSourceProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider) {
    return new SignUpInteractor_Factory(dataSourceProvider, userStateObserverProvider, userStorageManagerProvider, mixpanelAnalyticProvider);
  }

  public static SignUpInteractor newInstance(DispatchDataSource dataSource,
      UserStateObserver userStateObserver, UserStorageManager userStorageManager,
      MixpanelAnalyticProvider mixpanelAnalyticProvider) {
    // Arguments must stay in this order because the constructor takes them positionally.
    return new SignUpInteractor(dataSource, userStateObserver, userStorageManager, mixpanelAnalyticProvider);
  }
}
