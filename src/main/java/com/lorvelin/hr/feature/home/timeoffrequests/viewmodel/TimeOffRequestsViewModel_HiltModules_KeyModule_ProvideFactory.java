/*
 * Exposes KeyModule's boolean to Dagger as a Factory<Boolean>. get() and provide() both forward to
 * KeyModule.provide(), so both return true.
 */
package com.lorvelin.hr.feature.home.timeoffrequests.viewmodel;

import dagger.internal.Factory;

public final class TimeOffRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeOffRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeOffRequestsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create() first touches this holder class. Every caller
   * therefore gets the same factory object.
   */
  private static final class InstanceHolder {
    private static final TimeOffRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeOffRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
