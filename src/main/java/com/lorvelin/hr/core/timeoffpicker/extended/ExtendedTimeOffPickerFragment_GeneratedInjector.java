/*
 * Declares the method a generated component implements to inject an
 * ExtendedTimeOffPickerFragment's fields.
 */
package com.lorvelin.hr.core.timeoffpicker.extended;

public interface ExtendedTimeOffPickerFragment_GeneratedInjector {
  void injectExtendedTimeOffPickerFragment(
      ExtendedTimeOffPickerFragment extendedTimeOffPickerFragment);
}
