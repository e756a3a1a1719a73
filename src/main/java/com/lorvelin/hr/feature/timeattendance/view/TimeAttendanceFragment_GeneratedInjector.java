/*
 * Declares the hook through which a TimeAttendanceFragment receives its injected members.
 */
package com.lorvelin.hr.feature.timeattendance.view;

public interface TimeAttendanceFragment_GeneratedInjector {
  void injectTimeAttendanceFragment(TimeAttendanceFragment timeAttendanceFragment);
}
