/*
 * Declares the hook that injects dependencies into a HiltActivity instance.
 */
package com.lorvelin.hr.core.tests.uitests.activity;

public interface HiltActivity_GeneratedInjector {
  void injectHiltActivity(HiltActivity hiltActivity);
}
