/*
 * Exposes KeyModule.provide() as a Dagger factory for the Boolean map entry. It holds no state, so
 * one shared instance serves every caller.
 */
package com.lorvelin.hr.admin.remainingdays.viewmodel;

import dagger.internal.Factory;

public final class RemainingDaysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemainingDaysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemainingDaysViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it. It relies on JVM
   * class initialization to run that setup only once.
   */
  private static final class InstanceHolder {
    private static final RemainingDaysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemainingDaysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
