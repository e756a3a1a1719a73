/*
 * Declares the single method a component uses to inject a PersonalFragment.
 */
package com.lorvelin.hr.profile.view;

public interface PersonalFragment_GeneratedInjector {
  void injectPersonalFragment(PersonalFragment personalFragment);
}
