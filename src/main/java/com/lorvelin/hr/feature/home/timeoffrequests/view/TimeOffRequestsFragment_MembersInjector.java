/*
 * Fills the two injected fields of TimeOffRequestsFragment. injectMembers pulls a notification
 * handler and an analytics helper from their providers. It then writes each value through its own
 * static setter. The setters can also be called directly with values that are already built.
 */
package com.lorvelin.hr.feature.home.timeoffrequests.view;

import com.lorvelin.hr.core.notifications.notificationshandler.INotificationHandler;
import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffRequestsFragment_MembersInjector implements MembersInjector<TimeOffRequestsFragment> {
  private final Provider<INotificationHandler> notificationHandlerProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public TimeOffRequestsFragment_MembersInjector(
      Provider<INotificationHandler> notificationHandlerProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<TimeOffRequestsFragment> create(
      Provider<INotificationHandler> notificationHandlerProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new TimeOffRequestsFragment_MembersInjector(notificationHandlerProvider, analyticHelperProvider);
  }

  @Override
  public void injectMembers(TimeOffRequestsFragment instance) {
    // The notification handler is set before the analytics helper. If the first provider throws,
    // the second field is left unset.
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectNotificationHandler(TimeOffRequestsFragment instance,
      INotificationHandler notificationHandler) {
    // This is a direct field write, so the fragment's field must not be private; it must be
    // reachable from this package.
    instance.notificationHandler = notificationHandler;
  }

  public static void injectAnalyticHelper(TimeOffRequestsFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
