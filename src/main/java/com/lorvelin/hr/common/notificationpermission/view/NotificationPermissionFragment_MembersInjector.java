/*
 * Fills the analyticHelper field of a NotificationPermissionFragment. injectMembers fetches an
 * AnalyticHelper from the stored provider and hands it to the static injectAnalyticHelper, which
 * does the assignment. create wraps a caller's provider in a new injector.
 */
package com.lorvelin.hr.common.notificationpermission.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPermissionFragment_MembersInjector implements MembersInjector<NotificationPermissionFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public NotificationPermissionFragment_MembersInjector(
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<NotificationPermissionFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new NotificationPermissionFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionFragment instance) {
    // A fresh get is made for each fragment injected, so sharing depends on the provider's
    // binding.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(NotificationPermissionFragment instance,
      AnalyticHelper analyticHelper) {
    // This is a direct field write from another class, so analyticHelper cannot be private; any
    // earlier value is overwritten.
    instance.analyticHelper = analyticHelper;
  }
}
