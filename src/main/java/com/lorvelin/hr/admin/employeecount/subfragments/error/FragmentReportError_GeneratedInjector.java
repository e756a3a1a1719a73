/*
 * Declares the Dagger component hook for injecting a FragmentReportError.
 */
package com.lorvelin.hr.admin.employeecount.subfragments.error;

public interface FragmentReportError_GeneratedInjector {
  void injectFragmentReportError(FragmentReportError FragmentReportError);
}
