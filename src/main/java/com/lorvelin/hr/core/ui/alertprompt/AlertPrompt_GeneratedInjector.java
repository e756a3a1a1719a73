/*
 * Declares the entry point through which a component fills in the injected fields of an
 * AlertPrompt.
 */
package com.lorvelin.hr.core.ui.alertprompt;

public interface AlertPrompt_GeneratedInjector {
  void injectAlertPrompt(AlertPrompt alertPrompt);
}
