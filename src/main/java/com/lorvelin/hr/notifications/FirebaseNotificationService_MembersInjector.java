/*
 * Fills FirebaseNotificationService's log and notificationHandler fields from two providers.
 * injectMembers takes one value from each provider per call, logger first and then the handler,
 * and assigns it through the matching static setter. The setters can also be called on their own
 * to assign one field without any provider.
 */
package com.lorvelin.hr.notifications;

import com.lorvelin.hr.core.notifications.notificationshandler.INotificationHandler;
import com.lorvelin.hr.core.tracking.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseNotificationService_MembersInjector implements MembersInjector<FirebaseNotificationService> {
  private final Provider<Logger> logProvider;

  private final Provider<INotificationHandler> notificationHandlerProvider;

  public FirebaseNotificationService_MembersInjector(Provider<Logger> logProvider,
      Provider<INotificationHandler> notificationHandlerProvider) {
    this.logProvider = logProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  public static MembersInjector<FirebaseNotificationService> create(Provider<Logger> logProvider,
      Provider<INotificationHandler> notificationHandlerProvider) {
    return new FirebaseNotificationService_MembersInjector(logProvider, notificationHandlerProvider);
  }

  @Override
  public void injectMembers(FirebaseNotificationService instance) {
    // Nothing here checks the values, so a provider that returns null leaves the corresponding
    // field null.
    injectLog(instance, logProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
  }

  public static void injectLog(FirebaseNotificationService instance, Logger log) {
    instance.log = log;
  }

  public static void injectNotificationHandler(FirebaseNotificationService instance,
      INotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}
