/*
 * Declares the single method a component uses to inject a JobFragment.
 */
package com.lorvelin.hr.profile.view;

public interface JobFragment_GeneratedInjector {
  void injectJobFragment(JobFragment jobFragment);
}
