/*
 * Exposes the constant true from KeyModule.provide() as a Factory of Boolean. create always
 * returns one shared instance, kept in a nested holder class that the JVM initialises on its first
 * access.
 */
package com.lorvelin.hr.admin.timezones.viewmodel;

import dagger.internal.Factory;

public final class TimeZonesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeZonesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeZonesListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TimeZonesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeZonesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
