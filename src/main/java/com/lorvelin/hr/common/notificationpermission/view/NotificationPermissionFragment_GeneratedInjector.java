/*
 * Declares the method through which a component injects fields into a
 * NotificationPermissionFragment.
 */
package com.lorvelin.hr.common.notificationpermission.view;

public interface NotificationPermissionFragment_GeneratedInjector {
  void injectNotificationPermissionFragment(NotificationPermissionFragment notificationPermissionFragment);
}
