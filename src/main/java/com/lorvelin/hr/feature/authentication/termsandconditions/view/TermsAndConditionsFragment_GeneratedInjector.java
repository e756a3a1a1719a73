package com.lorvelin.hr.feature.authentication.termsandconditions.view;

/**
 * Hilt Injection for class {@link TermsAndConditionsFragment}.
 */
public interface TermsAndConditionsFragment_GeneratedInjector {
  /**
   * Inject Method in class {@link TermsAndConditionsFragment}.
   */
  void injectTermsAndConditionsFragment(
      TermsAndConditionsFragment mFragmentObject);
}
