/*
 * Assigns an HRApplication's notificationHandler field from a held Provider of
 * INotificationHandler. The constructor and static create only store the provider. injectMembers
 * asks the provider for an instance on each call and passes it to the static
 * injectNotificationHandler, which does the plain field assignment and can also be called directly
 * with any instance.
 */
package com.lorvelin.hr.application;

import com.lorvelin.hr.core.notifications.notificationshandler.INotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HRApplication_MembersInjector implements MembersInjector<HRApplication> {
  private final Provider<INotificationHandler> notificationHandlerProvider;

  public HRApplication_MembersInjector(
      Provider<INotificationHandler> notificationHandlerProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  public static MembersInjector<HRApplication> create(
      Provider<INotificationHandler> notificationHandlerProvider) {
    return new HRApplication_MembersInjector(notificationHandlerProvider);
  }

  @Override
  public void injectMembers(HRApplication instance) {
    injectNotificationHandler(instance, notificationHandlerProvider.get());
  }

  public static void injectNotificationHandler(HRApplication instance,
      INotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}
