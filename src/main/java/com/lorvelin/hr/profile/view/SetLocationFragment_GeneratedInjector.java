/*
 * Declares the single method a component uses to inject a SetLocationFragment.
 */
package com.lorvelin.hr.profile.view;

public interface SetLocationFragment_GeneratedInjector {
  void injectSetLocationFragment(SetLocationFragment setLocationFragment);
}
