/*
 * Declares the single method a component uses to inject a PersonalVacationDaysFragment.
 */
package com.lorvelin.hr.profile.view;

public interface PersonalVacationDaysFragment_GeneratedInjector {
  void injectPersonalVacationDaysFragment(PersonalVacationDaysFragment personalVacationDaysFragment);
}
