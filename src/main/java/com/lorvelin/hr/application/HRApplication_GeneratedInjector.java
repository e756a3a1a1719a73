/*
 * Declares a single method that accepts an HRApplication for member injection.
 */
package com.lorvelin.hr.application;

public interface HRApplication_GeneratedInjector {
  void injectHRApplication(HRApplication hRApplication);
}
