/*
 * Exposes the constant true from KeyModule.provide as a Boolean factory. create returns the same
 * instance every time, since the factory holds no state. That instance is built lazily by the JVM
 * when the holder class is first used.
 */
package com.lorvelin.hr.admin.locations.viewmodel;

import dagger.internal.Factory;

public final class LocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
