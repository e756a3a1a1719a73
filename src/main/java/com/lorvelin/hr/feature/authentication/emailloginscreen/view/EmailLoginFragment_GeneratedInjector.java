/*
 * Declares the hook through which an EmailLoginFragment gets its dependencies injected.
 */
package com.lorvelin.hr.feature.authentication.emailloginscreen.view;

public interface EmailLoginFragment_GeneratedInjector {
  void injectEmailLoginFragment(EmailLoginFragment loginFragment);
}
