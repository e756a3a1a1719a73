/*
 * Exposes the true value from PasswordScreenViewModel_HiltModules.KeyModule.provide as a
 * Factory<Boolean>, shared through one holder instance.
 */
package com.lorvelin.hr.feature.authentication.passwordscreen.viewmodel;

import dagger.internal.Factory;

public final class PasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static PasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call. The factory has no fields, so one object serves all
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
