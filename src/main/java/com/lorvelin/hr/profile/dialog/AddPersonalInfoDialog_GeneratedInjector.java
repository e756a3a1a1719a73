/*
 * Declares the method a component uses to inject an AddPersonalInfoDialog's fields.
 */
package com.lorvelin.hr.profile.dialog;

public interface AddPersonalInfoDialog_GeneratedInjector {
  void injectAddPersonalInfoDialog(AddPersonalInfoDialog addPersonalInfoDialog);
}
