/*
 * Builds SignInInteractor objects, which have the widest set of collaborators in this package.
 * These are both the user and dispatch data sources, a CompanyInteractor, a UserStateObserver, a
 * UserStorageManager and a MixpanelAnalyticProvider. The six providers are stored untouched and
 * resolved only in get(), which passes them to newInstance, and each call constructs a new
 * interactor. The CompanyInteractor is itself built from a UserDataSource by
 * CompanyInteractor_Factory, so through an unscoped provider a sign-in interactor can end up
 * holding two separate user data sources.
 */
package com.lorvelin.hr.data.network.services.user.interactor;

import com.lorvelin.hr.core.app.UserStateObserver;
import com.lorvelin.hr.core.tracking.providers.MixpanelAnalyticProvider;
import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource;
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInInteractor_Factory implements Factory<SignInInteractor> {
  private final Provider<UserDataSource> dataSourceProvider;

  private final Provider<DispatchDataSource> dispatchDataSourceProvider;

  /**
   * Supplies another interactor, not a data source, so obtaining it may trigger its own chain of
   * construction.
   */
  private final Provider<CompanyInteractor> companyInteractorProvider;

  private final Provider<UserStateObserver> userStateObserverProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider;

  public SignInInteractor_Factory(Provider<UserDataSource> dataSourceProvider,
      Provider<DispatchDataSource> dispatchDataSourceProvider,
      Provider<CompanyInteractor> companyInteractorProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatchDataSourceProvider = dispatchDataSourceProvider;
    this.companyInteractorProvider = companyInteractorProvider;
    this.userStateObserverProvider = userStateObserverProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.mixpanelAnalyticProvider = mixpanelAnalyticProvider;
  }

  @Override
  public SignInInteractor get() {
    // All six providers are asked in argument order on every call; if one throws, no interactor is
    // built and the providers after it are not asked.
    return newInstance(dataSourceProvider.get(), dispatchDataSourceProvider.get(), companyInteractorProvider.get(), userStateObserverProvider.get(), userStorageManagerProvider.get(), mixpanelAnalyticProvider.get());
  }

  public static SignInInteractor_Factory create(Provider<UserDataSource> dataSourceProvider,
      Provider<DispatchDataSource> dispatchDataSourceProvider,
      Provider<CompanyInteractor> companyInteractorProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider) {
    return new SignInInteractor_Factory(dataSourceProvider, dispatchDataSourceProvider, companyInteractorProvider, userStateObserverProvider, userStorageManagerProvider, mixpanelAnalyticProvider);
  }

  /**
   * Each parameter type is distinct, so passing the arguments in the wrong order fails to compile;
   * adding a collaborator means changing this signature, the constructor call and every create()
   * caller together.
   */
  public static SignInInteractor newInstance(UserDataSource dataSource,
      DispatchDataSource dispatchDataSource, CompanyInteractor companyInteractor,
      UserStateObserver userStateObserver, UserStorageManager userStorageManager,
      MixpanelAnalyticProvider mixpanelAnalyticProvider) {
    return new SignInInteractor(dataSource, dispatchDataSource, companyInteractor, userStateObserver, userStorageManager, mixpanelAnalyticProvider);
  }
}
