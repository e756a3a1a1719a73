/*
 * Supplies the boolean map entry from KeyModule through Dagger's Factory interface, and all
 * callers share one factory object because it keeps no state.
 */
package com.lorvelin.hr.feature.timeattendance.viewmodel;

import dagger.internal.Factory;

public final class TimeAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeAttendanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating the single instance until create() first touches it, and
     * the JVM runs this initializer once.
     */
    private static final TimeAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
