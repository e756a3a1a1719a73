/*
 * Declares the hook through which a ClockInTypeDialog receives its injected members.
 */
package com.lorvelin.hr.feature.timeattendance.view;

public interface ClockInTypeDialog_GeneratedInjector {
  void injectClockInTypeDialog(ClockInTypeDialog clockInTypeDialog);
}
