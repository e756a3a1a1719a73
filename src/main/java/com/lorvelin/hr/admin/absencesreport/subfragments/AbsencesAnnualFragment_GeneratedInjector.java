/*
 * Declares the single method that injects dependencies into an AbsencesAnnualFragment.
 */
package com.lorvelin.hr.admin.absencesreport.subfragments;

public interface AbsencesAnnualFragment_GeneratedInjector {
  void injectAbsencesAnnualFragment(AbsencesAnnualFragment absencesAnnualFragment);
}
