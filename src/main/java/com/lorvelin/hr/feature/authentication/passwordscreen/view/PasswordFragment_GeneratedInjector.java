package com.lorvelin.hr.feature.authentication.passwordscreen.view;

/**
 * Hilt Injection for class {@link PasswordFragment}.
 */
public interface PasswordFragment_GeneratedInjector {
  /**
   * Inject Method in class {@link PasswordFragment}.
   */
  void injectPasswordFragment(PasswordFragment mFragmentObject);
}
