/*
 * Declares one method that fills an AbsencesFragment with its injected dependencies.
 */
package com.lorvelin.hr.admin.absencesreport.view;

public interface AbsencesFragment_GeneratedInjector {
  void injectAbsencesFragment(AbsencesFragment absencesFragment);
}
