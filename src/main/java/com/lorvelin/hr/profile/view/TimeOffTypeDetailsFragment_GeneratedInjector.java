/*
 * Declares the single method a component uses to inject a TimeOffTypeDetailsFragment.
 */
package com.lorvelin.hr.profile.view;

public interface TimeOffTypeDetailsFragment_GeneratedInjector {
  void injectTimeOffTypeDetailsFragment(TimeOffTypeDetailsFragment timeOffTypeDetailsFragment);
}
