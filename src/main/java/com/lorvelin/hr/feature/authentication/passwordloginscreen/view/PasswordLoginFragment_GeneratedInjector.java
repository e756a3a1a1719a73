package com.lorvelin.hr.feature.authentication.passwordloginscreen.view;

/**
 * Hilt Injection for class {@link PasswordLoginFragment}.
 */
public interface PasswordLoginFragment_GeneratedInjector {
  /**
   * Inject Method in class {@link PasswordLoginFragment}.
   */
  void injectPasswordLoginFragment(PasswordLoginFragment mFragmentObject);
}
