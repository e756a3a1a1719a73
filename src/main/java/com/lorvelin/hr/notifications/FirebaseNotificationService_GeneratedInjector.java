/*
 * Hook a component implements to inject a FirebaseNotificationService's fields.
 */
package com.lorvelin.hr.notifications;

public interface FirebaseNotificationService_GeneratedInjector {
  void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService);
}
