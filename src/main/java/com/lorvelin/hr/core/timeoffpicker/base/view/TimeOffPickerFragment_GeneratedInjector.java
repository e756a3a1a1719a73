/*
 * Declares one method through which an implementing injector fills the fields of a
 * TimeOffPickerFragment passed to it.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view;

public interface TimeOffPickerFragment_GeneratedInjector {
  void injectTimeOffPickerFragment(TimeOffPickerFragment timeOffPickerFragment);
}
