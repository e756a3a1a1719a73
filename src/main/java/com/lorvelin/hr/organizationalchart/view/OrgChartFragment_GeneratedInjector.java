/*
 * Declares the hook through which a DI component injects fields into an OrgChartFragment.
 */
package com.lorvelin.hr.organizationalchart.view;

public interface OrgChartFragment_GeneratedInjector {
  void injectOrgChartFragment(OrgChartFragment orgChartFragment);
}
