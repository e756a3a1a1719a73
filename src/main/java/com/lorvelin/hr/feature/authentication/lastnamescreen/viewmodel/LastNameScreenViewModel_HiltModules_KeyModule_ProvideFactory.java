/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so each get delegates to the module
 * method and yields true.
 */
package com.lorvelin.hr.feature.authentication.lastnamescreen.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastNameScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to Boolean here.
    return provide();
  }

  public static LastNameScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, which works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LastNameScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LastNameScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastNameScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
