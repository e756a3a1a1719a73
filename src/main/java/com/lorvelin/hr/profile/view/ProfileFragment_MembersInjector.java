/*
 * Fills three fields of a ProfileFragment: log, analyticHelper and notificationHandler. A Provider
 * for each is stored at construction, and create simply forwards all three in the same order.
 * injectMembers draws one value from each provider and assigns it through its own static method;
 * each of those methods can also be called alone to set a single field.
 */
package com.lorvelin.hr.profile.view;

import com.lorvelin.hr.core.notifications.notificationshandler.INotificationHandler;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.tracking.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Logger> logProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<INotificationHandler> notificationHandlerProvider;

  public ProfileFragment_MembersInjector(Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<INotificationHandler> notificationHandlerProvider) {
    this.logProvider = logProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<INotificationHandler> notificationHandlerProvider) {
    return new ProfileFragment_MembersInjector(logProvider, analyticHelperProvider, notificationHandlerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Fields are set in the order log, helper, handler; if a provider throws, the fields after it
    // keep their previous values.
    injectLog(instance, logProvider.get());
    injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
  }

  /**
   * Direct assignment with no check, so a null Logger from the provider is stored as is and
   * replaces any earlier logger.
   */
  public static void injectLog(ProfileFragment instance, Logger log) {
    instance.log = log;
  }

  public static void injectAnalyticHelper(ProfileFragment instance, AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }

  public static void injectNotificationHandler(ProfileFragment instance,
      INotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}
