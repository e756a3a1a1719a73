/*
 * Declares a single method that accepts a TimeZonesListFragment for member injection.
 */
package com.lorvelin.hr.admin.timezones.view;

public interface TimeZonesListFragment_GeneratedInjector {
  void injectTimeZonesListFragment(TimeZonesListFragment timeZonesListFragment);
}
