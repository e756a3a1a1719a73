/*
 * Declares the single method through which field injection into MainActivity is requested.
 */
package com.lorvelin.hr.mainactivity.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
