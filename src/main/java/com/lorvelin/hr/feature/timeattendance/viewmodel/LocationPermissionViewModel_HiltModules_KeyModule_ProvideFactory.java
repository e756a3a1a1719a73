/*
 * Wraps the KeyModule.provide binding as a Dagger Factory of Boolean. get() boxes the constant
 * that provide() returns, and create() hands out one shared instance.
 */
package com.lorvelin.hr.feature.timeattendance.viewmodel;

import dagger.internal.Factory;

public final class LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationPermissionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class initialized on first use, so the single INSTANCE is created lazily.
   */
  private static final class InstanceHolder {
    private static final LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
