/*
 * Declares the hook a component implements to fill CalendarFragment's injected fields.
 */
package com.lorvelin.hr.feature.calendar.view;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
