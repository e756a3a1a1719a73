/*
 * Produces NotificationHandler objects from a Context and a NotificationManager; get() reads both
 * providers and passes the values to newInstance, which calls the constructor, and create() builds
 * the factory from the two providers.
 */
package com.lorvelin.hr.core.notifications.notificationshandler;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationHandler_Factory implements Factory<NotificationHandler> {
  // Both providers are held unresolved until get(), so building this factory does not need a
  // Context yet.
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationHandler_Factory(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationHandler get() {
    // A new handler is made per call, so any sharing has to come from the providers.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationHandler_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationHandler_Factory(contextProvider, notificationManagerProvider);
  }

  public static NotificationHandler newInstance(Context context,
      NotificationManager notificationManager) {
    return new NotificationHandler(context, notificationManager);
  }
}
