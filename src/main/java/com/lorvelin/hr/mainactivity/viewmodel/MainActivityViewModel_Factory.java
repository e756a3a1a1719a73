/*
 * Creates MainActivityViewModel instances from ten dependencies, each reached through a Provider
 * captured when the factory is built. get() resolves all ten providers in a fixed order and passes
 * the results to newInstance, which calls the ViewModel constructor with them. No ViewModel is
 * cached, so every get() builds a new one, while create() and the constructor only store
 * providers. newInstance can also be called with ready-made values, skipping the providers.
 */
package com.lorvelin.hr.mainactivity.viewmodel;

import com.lorvelin.hr.core.app.ApiErrorObserver;
import com.lorvelin.hr.core.app.UserStateObserver;
import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider;
import com.lorvelin.hr.core.notifications.messaginghandler.MessagingHandler;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.tracking.providers.MixpanelAnalyticProvider;
import com.lorvelin.hr.data.network.services.report.interactor.SupportedVersionInteractor;
import com.lorvelin.hr.data.network.services.user.interactor.SwitchCompanyInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;
import com.lorvelin.hr.mainactivity.launchinstructor.LaunchInstructor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Providers are held unresolved, so building this factory triggers none of the dependencies.
   */
  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<LaunchInstructor> launchInstructorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<MessagingHandler> messagingHandlerProvider;

  private final Provider<UserStateObserver> userStateObserverProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  private final Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider;

  private final Provider<SupportedVersionInteractor> supportedVersionInteractorProvider;

  private final Provider<ApiErrorObserver> apiErrorObserverProvider;

  private final Provider<SwitchCompanyInteractor> switchCompanyInteractorProvider;

  /**
   * Stores the ten providers as given, with no null checks and no calls to them.
   */
  public MainActivityViewModel_Factory(Provider<UserStorageManager> userStorageManagerProvider,
      Provider<LaunchInstructor> launchInstructorProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<MessagingHandler> messagingHandlerProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider,
      Provider<SupportedVersionInteractor> supportedVersionInteractorProvider,
      Provider<ApiErrorObserver> apiErrorObserverProvider,
      Provider<SwitchCompanyInteractor> switchCompanyInteractorProvider) {
    // The order of these assignments has no effect; only get() decides the order in which
    // providers run.
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.launchInstructorProvider = launchInstructorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.messagingHandlerProvider = messagingHandlerProvider;
    this.userStateObserverProvider = userStateObserverProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.mixpanelAnalyticProvider = mixpanelAnalyticProvider;
    this.supportedVersionInteractorProvider = supportedVersionInteractorProvider;
    this.apiErrorObserverProvider = apiErrorObserverProvider;
    this.switchCompanyInteractorProvider = switchCompanyInteractorProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Resolves providers left to right in argument order, from userStorageManager to
    // switchCompanyInteractor. A failure in any one stops before the constructor runs, so no
    // partly built ViewModel results. Each ViewModel built costs ten get() calls, one per
    // dependency.
    return newInstance(userStorageManagerProvider.get(), launchInstructorProvider.get(), analyticHelperProvider.get(), messagingHandlerProvider.get(), userStateObserverProvider.get(), coroutineContextProvider.get(), mixpanelAnalyticProvider.get(), supportedVersionInteractorProvider.get(), apiErrorObserverProvider.get(), switchCompanyInteractorProvider.get());
  }

  /**
   * Only wraps the constructor; repeated calls give separate factories that share no state.
   */
  public static MainActivityViewModel_Factory create(
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<LaunchInstructor> launchInstructorProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<MessagingHandler> messagingHandlerProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<MixpanelAnalyticProvider> mixpanelAnalyticProvider,
      Provider<SupportedVersionInteractor> supportedVersionInteractorProvider,
      Provider<ApiErrorObserver> apiErrorObserverProvider,
      Provider<SwitchCompanyInteractor> switchCompanyInteractorProvider) {
    return new MainActivityViewModel_Factory(userStorageManagerProvider, launchInstructorProvider, analyticHelperProvider, messagingHandlerProvider, userStateObserverProvider, coroutineContextProvider, mixpanelAnalyticProvider, supportedVersionInteractorProvider, apiErrorObserverProvider, switchCompanyInteractorProvider);
  }

  /**
   * Calls the constructor directly with already-resolved values; callers supply each dependency
   * themselves, in the constructor's parameter order.
   */
  public static MainActivityViewModel newInstance(UserStorageManager userStorageManager,
      LaunchInstructor launchInstructor, AnalyticHelper analyticHelper,
      MessagingHandler messagingHandler, UserStateObserver userStateObserver,
      ICoroutineContextProvider coroutineContextProvider,
      MixpanelAnalyticProvider mixpanelAnalyticProvider,
      SupportedVersionInteractor supportedVersionInteractor, ApiErrorObserver apiErrorObserver,
      SwitchCompanyInteractor switchCompanyInteractor) {
    // The ViewModel receives the dependencies exactly as passed here; this factory does not wrap
    // or copy them.
    return new MainActivityViewModel(userStorageManager, launchInstructor, analyticHelper, messagingHandler, userStateObserver, coroutineContextProvider, mixpanelAnalyticProvider, supportedVersionInteractor, apiErrorObserver, switchCompanyInteractor);
  }
}
