/*
 * Supplies the constant true from KeyModule.provide as a Boolean factory. create hands out one
 * shared stateless instance, which the JVM creates when the holder class is first accessed.
 */
package com.lorvelin.hr.admin.locations.viewmodel;

import dagger.internal.Factory;

public final class LocationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LocationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
