/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. It holds no state, so create()
 * returns one shared instance, and every path through get() or provide() reaches the module
 * method.
 */
package com.lorvelin.hr.feature.authentication.firstnamescreen.viewmodel;

import dagger.internal.Factory;

public final class FirstNameScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide(); the value is true since the module returns a constant.
    return provide();
  }

  public static FirstNameScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value comes from the module method, so editing it there changes what this factory
    // returns.
    return FirstNameScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FirstNameScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstNameScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
