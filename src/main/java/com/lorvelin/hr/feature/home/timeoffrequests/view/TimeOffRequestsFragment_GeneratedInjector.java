/*
 * Declares how a TimeOffRequestsFragment receives its injected fields.
 */
package com.lorvelin.hr.feature.home.timeoffrequests.view;

public interface TimeOffRequestsFragment_GeneratedInjector {
  void injectTimeOffRequestsFragment(TimeOffRequestsFragment timeOffRequestsFragment);
}
