/*
 * Declares the one method through which a ForgotPasswordFragment receives its injected fields.
 */
package com.lorvelin.hr.feature.authentication.forgotpassword.view;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
