/*
 * Declares the method by which a ReportsFragment gets its dependencies injected.
 */
package com.lorvelin.hr.admin.reports.view;

public interface ReportsFragment_GeneratedInjector {
  void injectReportsFragment(ReportsFragment reportsFragment);
}
