/*
 * Declares the single method through which a RemainingDaysFragment receives its injected members.
 */
package com.lorvelin.hr.admin.remainingdays.view;

public interface RemainingDaysFragment_GeneratedInjector {
  void injectRemainingDaysFragment(RemainingDaysFragment remainingDaysFragment);
}
