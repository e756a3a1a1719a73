/*
 * Declares the single method a component uses to inject a ProfileFragment.
 */
package com.lorvelin.hr.profile.view;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
