/*
 * Declares a single method that accepts a SetCountryFragment for member injection.
 */
package com.lorvelin.hr.admin.setcountry.view;

public interface SetCountryFragment_GeneratedInjector {
  void injectSetCountryFragment(SetCountryFragment setCountryFragment);
}
