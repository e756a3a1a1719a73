/*
 * Declares the hook through which a Dagger component injects an EmployeeCountAllTimeFragment.
 */
package com.lorvelin.hr.admin.employeecount.subfragments.alltime;

public interface EmployeeCountAllTimeFragment_GeneratedInjector {
  void injectEmployeeCountAllTimeFragment(
      EmployeeCountAllTimeFragment EmployeeCountAllTimeFragment);
}
