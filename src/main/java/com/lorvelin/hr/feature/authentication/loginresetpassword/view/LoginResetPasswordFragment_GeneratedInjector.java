/*
 * Declares the single method through which a LoginResetPasswordFragment receives its injected
 * fields.
 */
package com.lorvelin.hr.feature.authentication.loginresetpassword.view;

public interface LoginResetPasswordFragment_GeneratedInjector {
  void injectLoginResetPasswordFragment(LoginResetPasswordFragment loginResetPasswordFragment);
}
