/*
 * Declares the single method a component uses to inject an EngagementTypeDialog.
 */
package com.lorvelin.hr.profile.view;

public interface EngagementTypeDialog_GeneratedInjector {
  void injectEngagementTypeDialog(EngagementTypeDialog engagementTypeDialog);
}
