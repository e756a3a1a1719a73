/*
 * Exposes KeyModule.provide's boolean as a Factory. create returns one shared instance held in a
 * nested holder class, which is built on first access.
 */
package com.lorvelin.hr.people.view.viewmodel;

import dagger.internal.Factory;

public final class PeopleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PeopleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PeopleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PeopleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeopleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
