/*
 * Wraps the true value from GenericSuccessViewModel_HiltModules.KeyModule as a Dagger Factory of
 * Boolean. create always returns the one instance held in a nested holder class, which the JVM
 * initializes lazily on first use.
 */
package com.lorvelin.hr.common.genericsuccess.viewmodel;

import dagger.internal.Factory;

public final class GenericSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenericSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenericSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GenericSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
