/*
 * Declares the one method through which a component injects fields into an
 * AddNewEmployeeDataFragment.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.view;

public interface AddNewEmployeeDataFragment_GeneratedInjector {
  void injectAddNewEmployeeDataFragment(AddNewEmployeeDataFragment addNewEmployeeDataFragment);
}
