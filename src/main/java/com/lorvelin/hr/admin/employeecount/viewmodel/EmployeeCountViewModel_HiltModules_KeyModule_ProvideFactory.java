/*
 * Exposes KeyModule's constant true flag as a Dagger Factory of Boolean. The factory holds no
 * state, so create always returns one shared instance.
 */
package com.lorvelin.hr.admin.employeecount.viewmodel;

import dagger.internal.Factory;

public final class EmployeeCountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployeeCountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployeeCountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder, and so INSTANCE, only when create first reads it, and it does
   * so thread-safely.
   */
  private static final class InstanceHolder {
    private static final EmployeeCountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeCountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
