/*
 * Declares the single method through which a LastNameFragment receives its injected fields.
 */
package com.lorvelin.hr.feature.authentication.lastnamescreen.view;

public interface LastNameFragment_GeneratedInjector {
  void injectLastNameFragment(LastNameFragment lastNameFragment);
}
