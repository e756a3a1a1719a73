/*
 * Declares the single method through which a LoginNewPasswordFragment receives its injected
 * fields.
 */
package com.lorvelin.hr.feature.authentication.loginnewpassword.view;

public interface LoginNewPasswordFragment_GeneratedInjector {
  void injectLoginNewPasswordFragment(LoginNewPasswordFragment loginNewPasswordFragment);
}
