/*
 * Entry point that Hilt_ClockInOutCardView casts its component to before injecting the view.
 */
package com.lorvelin.hr.feature.home.view.partialviews;

public interface ClockInOutCardView_GeneratedInjector {
  void injectClockInOutCardView(ClockInOutCardView clockInOutCardView);
}
