/*
 * Hook a component implements to inject a MultiCompanyFragment's fields.
 */
package com.lorvelin.hr.multicompany.view;

public interface MultiCompanyFragment_GeneratedInjector {
  void injectMultiCompanyFragment(MultiCompanyFragment multiCompanyFragment);
}
