/*
 * Declares the single method a component uses to inject a TimeOffFragment.
 */
package com.lorvelin.hr.profile.view;

public interface TimeOffFragment_GeneratedInjector {
  void injectTimeOffFragment(TimeOffFragment timeOffFragment);
}
