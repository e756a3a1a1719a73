/*
 * Performs field injection on a RequestDetailsFragment that already exists, setting its analytics
 * helper, notification handler and document scanner manager. injectMembers resolves each of the
 * three providers and passes the value to a matching static setter. These setters can also be
 * called directly with instances the caller already holds. Each setter writes a fragment field
 * directly, so those fields must stay accessible from this package and must not be private.
 */
package com.lorvelin.hr.feature.home.requestdetails.view;

import com.lorvelin.hr.core.manager.GmsDocumentScannerManager;
import com.lorvelin.hr.core.notifications.notificationshandler.INotificationHandler;
import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestDetailsFragment_MembersInjector implements MembersInjector<RequestDetailsFragment> {
  // Each provider is resolved again every time injectMembers runs, never at construction.
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<INotificationHandler> notificationHandlerProvider;

  private final Provider<GmsDocumentScannerManager> gmsDocumentScannerManagerProvider;

  public RequestDetailsFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider,
      Provider<INotificationHandler> notificationHandlerProvider,
      Provider<GmsDocumentScannerManager> gmsDocumentScannerManagerProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.gmsDocumentScannerManagerProvider = gmsDocumentScannerManagerProvider;
  }

  // Returns the instance typed as MembersInjector, so callers depend only on the injectMembers
  // contract.
  public static MembersInjector<RequestDetailsFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<INotificationHandler> notificationHandlerProvider,
      Provider<GmsDocumentScannerManager> gmsDocumentScannerManagerProvider) {
    return new RequestDetailsFragment_MembersInjector(analyticHelperProvider, notificationHandlerProvider, gmsDocumentScannerManagerProvider);
  }

  // Resolves and assigns in a fixed order: analytics, then notifications, then scanner. If the
  // notification provider throws, analyticHelper has already been replaced while the other two
  // fields keep their earlier values. Calling this again overwrites all three fields with newly
  // resolved values.
  @Override
  public void injectMembers(RequestDetailsFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectGmsDocumentScannerManager(instance, gmsDocumentScannerManagerProvider.get());
  }

  // These setters do no null check, so a null argument leaves the field null.
  public static void injectAnalyticHelper(RequestDetailsFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }

  public static void injectNotificationHandler(RequestDetailsFragment instance,
      INotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectGmsDocumentScannerManager(RequestDetailsFragment instance,
      GmsDocumentScannerManager gmsDocumentScannerManager) {
    instance.gmsDocumentScannerManager = gmsDocumentScannerManager;
  }
}
