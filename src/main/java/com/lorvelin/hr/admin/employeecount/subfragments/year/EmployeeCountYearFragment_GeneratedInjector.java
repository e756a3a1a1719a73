/*
 * Declares the Dagger component hook for injecting an EmployeeCountYearFragment.
 */
package com.lorvelin.hr.admin.employeecount.subfragments.year;

public interface EmployeeCountYearFragment_GeneratedInjector {
  void injectEmployeeCountYearFragment(EmployeeCountYearFragment EmployeeCountYearFragment);
}
