/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean, and get delegates to
 * KeyModule.provide. create always returns one shared instance. That instance is kept in a nested
 * holder class, which the JVM initializes only when it is first accessed.
 */
package com.lorvelin.hr.profile.deactivation.viewmodel;

import dagger.internal.Factory;

public final class DeactivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeactivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeactivationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeactivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeactivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
