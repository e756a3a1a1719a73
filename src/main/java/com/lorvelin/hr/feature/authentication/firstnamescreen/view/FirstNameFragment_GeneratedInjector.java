/*
 * Declares the one method through which a FirstNameFragment receives its injected fields.
 */
package com.lorvelin.hr.feature.authentication.firstnamescreen.view;

public interface FirstNameFragment_GeneratedInjector {
  void injectFirstNameFragment(FirstNameFragment firstNameFragment);
}
