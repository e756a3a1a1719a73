/*
 * Supplies the value true for the AbsencesViewModel key through one shared factory object.
 */
package com.lorvelin.hr.admin.absencesreport.viewmodel;

import dagger.internal.Factory;

public final class AbsencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class is initialized on first use, so every call returns the same instance.
   */
  public static AbsencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AbsencesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AbsencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbsencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
