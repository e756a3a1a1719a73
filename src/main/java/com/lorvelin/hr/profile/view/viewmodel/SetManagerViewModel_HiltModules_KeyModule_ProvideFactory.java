/*
 * Wraps KeyModule.provide as a Factory of Boolean whose get() boxes the constant true.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import dagger.internal.Factory;

public final class SetManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetManagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialisation-on-demand holder: INSTANCE is built once, on the first create() call, and JVM
   * class initialisation makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final SetManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
