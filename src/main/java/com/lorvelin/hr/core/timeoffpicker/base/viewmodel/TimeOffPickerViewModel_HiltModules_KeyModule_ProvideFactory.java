/*
 * Exposes KeyModule.provide() as a Factory of Boolean; get() boxes the always-true result, and
 * create() returns one shared instance from a lazily initialised holder.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewmodel;

import dagger.internal.Factory;

public final class TimeOffPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeOffPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method so the map entry's value stays defined in one place.
   */
  public static boolean provide() {
    return TimeOffPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TimeOffPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeOffPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
