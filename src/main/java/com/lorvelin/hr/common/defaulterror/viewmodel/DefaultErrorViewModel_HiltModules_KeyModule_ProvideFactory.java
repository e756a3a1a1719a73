/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() and the static provide() both
 * return the same constant true.
 */
package com.lorvelin.hr.common.defaulterror.viewmodel;

import dagger.internal.Factory;

public final class DefaultErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DefaultErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DefaultErrorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class loading builds INSTANCE once, on the first create() call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DefaultErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DefaultErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
