/*
 * Exposes the true value contributed by KeyModule as a Factory<Boolean>. get boxes the result of
 * provide, which delegates to KeyModule.provide. create hands out one shared, stateless instance
 * held in a lazily initialised holder class.
 */
package com.lorvelin.hr.feature.authentication.emailloginscreen.viewmodel;

import dagger.internal.Factory;

public final class EmailLoginScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailLoginScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailLoginScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmailLoginScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailLoginScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
