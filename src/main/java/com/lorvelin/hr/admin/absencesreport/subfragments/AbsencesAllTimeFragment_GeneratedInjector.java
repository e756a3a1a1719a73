/*
 * Declares the method through which an AbsencesAllTimeFragment receives its injected members.
 */
package com.lorvelin.hr.admin.absencesreport.subfragments;

public interface AbsencesAllTimeFragment_GeneratedInjector {
  void injectAbsencesAllTimeFragment(
      AbsencesAllTimeFragment absencesAllTimeFragment);
}
