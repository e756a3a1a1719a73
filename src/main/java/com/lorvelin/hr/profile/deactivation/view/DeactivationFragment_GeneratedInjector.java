/*
 * Declares the single method a component calls to inject a DeactivationFragment's fields.
 */
package com.lorvelin.hr.profile.deactivation.view;

public interface DeactivationFragment_GeneratedInjector {
  void injectDeactivationFragment(DeactivationFragment deactivationFragment);
}
