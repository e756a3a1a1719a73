/*
 * Declares the method through which a DepartmentsFragment instance receives its injected members.
 */
package com.lorvelin.hr.admin.departments.view;

public interface DepartmentsFragment_GeneratedInjector {
  void injectDepartmentsFragment(DepartmentsFragment departmentsFragment);
}
