/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean so the marker map entry can be supplied
 * on demand. get delegates to the static provide, which returns true, and create hands back one
 * shared instance.
 */
package com.lorvelin.hr.common.viewmodel;

import dagger.internal.Factory;

public final class ActivitySharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to match the Factory type.
    return provide();
  }

  public static ActivitySharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivitySharedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActivitySharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivitySharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
