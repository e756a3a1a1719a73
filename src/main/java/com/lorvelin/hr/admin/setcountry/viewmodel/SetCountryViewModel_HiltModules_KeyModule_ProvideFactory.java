/*
 * Exposes the constant true from KeyModule.provide() as a Factory of Boolean. create always
 * returns one shared instance, kept in a nested holder class that the JVM initialises on first
 * access.
 */
package com.lorvelin.hr.admin.setcountry.viewmodel;

import dagger.internal.Factory;

public final class SetCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetCountryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SetCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
