/*
 * Declares the single hook a component uses to inject VerifyEmailFragment.
 */
package com.lorvelin.hr.common.verifyemail.view;

public interface VerifyEmailFragment_GeneratedInjector {
  void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment);
}
