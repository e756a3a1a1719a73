/*
 * Fills seven fields of an existing MainActivity, taking each value from its own Provider, which
 * is stored at construction. injectMembers asks every provider once per call and passes each
 * result to a matching static setter. Those setters can also be called alone to set a single
 * field. The setters write the activity's fields directly, so those fields must be non-private and
 * reachable from this package.
 */
package com.lorvelin.hr.mainactivity.ui;

import com.lorvelin.hr.core.app.UserStateObserver;
import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider;
import com.lorvelin.hr.core.notifications.messaginghandler.MessagingHandler;
import com.lorvelin.hr.core.tracing.OpenTelemetryProvider;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.tracking.logging.Logger;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are stored, not resolved, so no dependency is built until injectMembers runs.
   */
  private final Provider<Logger> logProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<MessagingHandler> messagingHandlerProvider;

  private final Provider<UserStateObserver> userStateObserverProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  private final Provider<OpenTelemetryProvider> openTelemetryProvider;

  /**
   * Keeps each provider unchanged; none is called or checked for null here.
   */
  public MainActivity_MembersInjector(Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<MessagingHandler> messagingHandlerProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<OpenTelemetryProvider> openTelemetryProvider) {
    this.logProvider = logProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.messagingHandlerProvider = messagingHandlerProvider;
    this.userStateObserverProvider = userStateObserverProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.openTelemetryProvider = openTelemetryProvider;
  }

  /**
   * Only forwards the seven providers to the constructor; no value is fetched yet.
   */
  public static MembersInjector<MainActivity> create(Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<MessagingHandler> messagingHandlerProvider,
      Provider<UserStateObserver> userStateObserverProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<OpenTelemetryProvider> openTelemetryProvider) {
    return new MainActivity_MembersInjector(logProvider, analyticHelperProvider, userStorageManagerProvider, messagingHandlerProvider, userStateObserverProvider, coroutineContextProvider, openTelemetryProvider);
  }

  /**
   * Each call resolves all seven providers again, so injecting twice may replace the fields with
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled in this fixed order. If a provider throws, the fields set above stay
    // assigned and those below keep their prior values, for example null.
    injectLog(instance, logProvider.get());
    injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectUserStorageManager(instance, userStorageManagerProvider.get());
    injectMessagingHandler(instance, messagingHandlerProvider.get());
    injectUserStateObserver(instance, userStateObserverProvider.get());
    injectCoroutineContextProvider(instance, coroutineContextProvider.get());
    injectOpenTelemetryProvider(instance, openTelemetryProvider.get());
  }

  /**
   * Assigns without a null check, so whatever is passed, null included, becomes the activity's
   * logger.
   */
  public static void injectLog(MainActivity instance, Logger log) {
    instance.log = log;
  }

  /**
   * Same direct write as the other setters; it leaves every other field untouched.
   */
  public static void injectAnalyticHelper(MainActivity instance, AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }

  public static void injectUserStorageManager(MainActivity instance,
      UserStorageManager userStorageManager) {
    instance.userStorageManager = userStorageManager;
  }

  public static void injectMessagingHandler(MainActivity instance,
      MessagingHandler messagingHandler) {
    instance.messagingHandler = messagingHandler;
  }

  public static void injectUserStateObserver(MainActivity instance,
      UserStateObserver userStateObserver) {
    instance.userStateObserver = userStateObserver;
  }

  public static void injectCoroutineContextProvider(MainActivity instance,
      ICoroutineContextProvider coroutineContextProvider) {
    instance.coroutineContextProvider = coroutineContextProvider;
  }

  public static void injectOpenTelemetryProvider(MainActivity instance,
      OpenTelemetryProvider openTelemetryProvider) {
    instance.openTelemetryProvider = openTelemetryProvider;
  }
}
