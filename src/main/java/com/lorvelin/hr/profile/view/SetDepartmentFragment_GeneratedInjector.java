/*
 * Declares the single method a component uses to inject a SetDepartmentFragment.
 */
package com.lorvelin.hr.profile.view;

public interface SetDepartmentFragment_GeneratedInjector {
  void injectSetDepartmentFragment(SetDepartmentFragment setDepartmentFragment);
}
