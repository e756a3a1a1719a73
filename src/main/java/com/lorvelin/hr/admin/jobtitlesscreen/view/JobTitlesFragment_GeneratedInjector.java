/*
 * Declares the hook through which a component injects a JobTitlesFragment.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.view;

public interface JobTitlesFragment_GeneratedInjector {
  void injectJobTitlesFragment(JobTitlesFragment jobTitlesFragment);
}
