/*
 * Exposes KeyModule.provide() as a Factory of Boolean, so get() and the static provide() both
 * return true, and create() always returns one shared instance.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import dagger.internal.Factory;

public final class CropImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CropImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CropImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This lazy holder builds the instance on the first create() call, and JVM class initialisation
   * guards that step.
   */
  private static final class InstanceHolder {
    private static final CropImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CropImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
