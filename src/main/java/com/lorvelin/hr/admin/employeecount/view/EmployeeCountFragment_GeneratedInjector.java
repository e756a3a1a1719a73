/*
 * Declares the Dagger component hook for injecting an EmployeeCountFragment.
 */
package com.lorvelin.hr.admin.employeecount.view;

public interface EmployeeCountFragment_GeneratedInjector {
  void injectEmployeeCountFragment(EmployeeCountFragment EmployeeCountFragment);
}
