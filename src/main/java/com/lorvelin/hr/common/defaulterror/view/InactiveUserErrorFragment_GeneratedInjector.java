/*
 * Declares the hook through which Dagger fills an InactiveUserErrorFragment's injected fields.
 */
package com.lorvelin.hr.common.defaulterror.view;

public interface InactiveUserErrorFragment_GeneratedInjector {
  void injectInactiveUserErrorFragment(InactiveUserErrorFragment inactiveUserErrorFragment);
}
