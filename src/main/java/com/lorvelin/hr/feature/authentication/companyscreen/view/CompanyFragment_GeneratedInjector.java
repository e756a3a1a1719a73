/*
 * Declares the entry point that fills CompanyFragment's injected members.
 */
package com.lorvelin.hr.feature.authentication.companyscreen.view;

public interface CompanyFragment_GeneratedInjector {
  void injectCompanyFragment(CompanyFragment companyFragment);
}
