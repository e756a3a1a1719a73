/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean for TimeAttendanceHistoryViewModel.
 * create() hands out a single lazily built instance, and get() boxes the true constant.
 */
package com.lorvelin.hr.feature.timeattendance.viewmodel;

import dagger.internal.Factory;

public final class TimeAttendanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeAttendanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so the constant can be read without a factory instance.
   */
  public static boolean provide() {
    return TimeAttendanceHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TimeAttendanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeAttendanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
