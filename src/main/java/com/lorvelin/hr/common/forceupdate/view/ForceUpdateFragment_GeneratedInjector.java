/*
 * Declares the hook through which Dagger fills a ForceUpdateFragment's injected fields.
 */
package com.lorvelin.hr.common.forceupdate.view;

public interface ForceUpdateFragment_GeneratedInjector {
  void injectForceUpdateFragment(ForceUpdateFragment forceUpdateFragment);
}
