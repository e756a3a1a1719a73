/*
 * Assembles a MessagingHandler from six dependencies: a device-registration interactor, a
 * user-state observer, user storage, FirebaseMessaging, a Logger and an AnalyticHelper. The
 * factory stores one provider for each, and get() pulls a value from every provider and passes
 * them to newInstance in constructor order. The constructor and create() take the same providers
 * in the same order, so both lists must stay aligned with the MessagingHandler constructor.
 * Nothing is cached, and each get() yields a new handler.
 */
package com.lorvelin.hr.core.notifications.messaginghandler;

import com.lorvelin.hr.core.app.UserStateObserver;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.tracking.logging.Logger;
import com.lorvelin.hr.data.network.services.user.interactor.RegisterDeviceInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingHandler_Factory implements Factory<MessagingHandler> {
  private final Provider<RegisterDeviceInteractor> interactorProvider;

  private final Provider<UserStateObserver> userStateObserverProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<Logger> logProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  // Keeps the providers without calling them, so no dependency is resolved until get() runs.
  public MessagingHandler_Factory(Provider<RegisterDeviceInteractor> interactorProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider, Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.userStateObserverProvider = userStateObserverProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.logProvider = logProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public MessagingHandler get() {
    // Each provider is queried once per call, left to right, in the order the MessagingHandler
    // constructor declares its parameters.
    return newInstance(interactorProvider.get(), userStateObserverProvider.get(), userStorageManagerProvider.get(), firebaseMessagingProvider.get(), logProvider.get(), analyticHelperProvider.get());
  }

  public static MessagingHandler_Factory create(
      Provider<RegisterDeviceInteractor> interactorProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider, Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new MessagingHandler_Factory(interactorProvider, userStateObserverProvider, userStorageManagerProvider, firebaseMessagingProvider, logProvider, analyticHelperProvider);
  }

  // Lets callers that already hold all six values build a handler without going through providers.
  public static MessagingHandler newInstance(RegisterDeviceInteractor interactor,
      UserStateObserver userStateObserver, UserStorageManager userStorageManager,
      FirebaseMessaging firebaseMessaging, Logger log, AnalyticHelper analyticHelper) {
    return new MessagingHandler(interactor, userStateObserver, userStorageManager, firebaseMessaging, log, analyticHelper);
  }
}
