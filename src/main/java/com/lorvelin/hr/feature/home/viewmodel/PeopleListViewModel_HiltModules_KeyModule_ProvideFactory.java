/*
 * Factory of Boolean for PeopleListViewModel's KeyModule entry. get boxes the true returned by
 * KeyModule.provide, and create hands out one shared instance.
 */
package com.lorvelin.hr.feature.home.viewmodel;

import dagger.internal.Factory;

public final class PeopleListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PeopleListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PeopleListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily, exactly
   * once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PeopleListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeopleListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
