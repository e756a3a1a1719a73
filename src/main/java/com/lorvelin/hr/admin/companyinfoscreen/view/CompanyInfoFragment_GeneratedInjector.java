/*
 * Declares the entry point through which a CompanyInfoFragment receives its injected fields.
 */
package com.lorvelin.hr.admin.companyinfoscreen.view;

public interface CompanyInfoFragment_GeneratedInjector {
  void injectCompanyInfoFragment(CompanyInfoFragment companyInfoFragment);
}
