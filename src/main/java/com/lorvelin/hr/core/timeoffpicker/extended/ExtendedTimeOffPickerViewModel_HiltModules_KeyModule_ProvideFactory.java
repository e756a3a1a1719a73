/*
 * Supplies the Boolean from KeyModule.provide as a Dagger Factory. create always returns one
 * shared instance held by the nested InstanceHolder. The JVM initializes that holder on its first
 * access from create, so the single instance is built lazily, only once and without explicit
 * locking.
 */
package com.lorvelin.hr.core.timeoffpicker.extended;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExtendedTimeOffPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtendedTimeOffPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExtendedTimeOffPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExtendedTimeOffPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtendedTimeOffPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
