/*
 * Declares the one method a component uses to inject a LandingFragment.
 */
package com.lorvelin.hr.feature.authentication.landing;

public interface LandingFragment_GeneratedInjector {
  void injectLandingFragment(LandingFragment landingFragment);
}
