/*
 * Declares the one method through which an EmailFragment receives its injected fields.
 */
package com.lorvelin.hr.feature.authentication.emailscreen.view;

public interface EmailFragment_GeneratedInjector {
  void injectEmailFragment(EmailFragment emailFragment);
}
