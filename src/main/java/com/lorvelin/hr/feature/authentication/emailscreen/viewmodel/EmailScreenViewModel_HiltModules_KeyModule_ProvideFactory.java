/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. It has no inputs, so create() hands
 * out one shared instance, and get() and the static provide() both end in the module method.
 */
package com.lorvelin.hr.feature.authentication.emailscreen.viewmodel;

import dagger.internal.Factory;

public final class EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed here; it is true because the module method returns a constant.
    return provide();
  }

  public static EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so changing that method changes what this factory yields.
    return EmailScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
