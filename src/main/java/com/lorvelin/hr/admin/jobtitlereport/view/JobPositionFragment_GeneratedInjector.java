/*
 * Declares the one entry point through which a JobPositionFragment receives its injected fields.
 */
package com.lorvelin.hr.admin.jobtitlereport.view;

public interface JobPositionFragment_GeneratedInjector {
  void injectJobPositionFragment(JobPositionFragment jobPositionFragment);
}
