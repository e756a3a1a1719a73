/*
 * Wraps KeyModule's constant true flag in a Dagger Factory of Boolean. With no fields to hold, the
 * factory is shared, and create always returns the single holder instance.
 */
package com.lorvelin.hr.admin.jobtitlereport.viewmodel;

import dagger.internal.Factory;

public final class JobPositionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JobPositionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JobPositionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded, and INSTANCE built, only on the first create call, with
   * thread-safe initialisation guaranteed by the JVM.
   */
  private static final class InstanceHolder {
    private static final JobPositionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobPositionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
