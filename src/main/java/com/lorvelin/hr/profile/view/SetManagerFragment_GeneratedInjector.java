/*
 * Declares the single method a component uses to inject a SetManagerFragment.
 */
package com.lorvelin.hr.profile.view;

public interface SetManagerFragment_GeneratedInjector {
  void injectSetManagerFragment(SetManagerFragment setManagerFragment);
}
