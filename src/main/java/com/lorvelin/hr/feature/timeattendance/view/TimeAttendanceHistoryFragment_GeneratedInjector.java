/*
 * Declares the hook through which a TimeAttendanceHistoryFragment receives its injected members.
 */
package com.lorvelin.hr.feature.timeattendance.view;

public interface TimeAttendanceHistoryFragment_GeneratedInjector {
  void injectTimeAttendanceHistoryFragment(TimeAttendanceHistoryFragment timeAttendanceHistoryFragment);
}
