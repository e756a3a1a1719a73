/*
 * Declares the entry point through which an AdminFragment receives its injected fields.
 */
package com.lorvelin.hr.admin.adminscreen.view;

public interface AdminFragment_GeneratedInjector {
  void injectAdminFragment(AdminFragment adminFragment);
}
