/*
 * Exposes KeyModule's boolean to Dagger as a Factory<Boolean>. get() and provide() both forward to
 * KeyModule.provide(), so both return true.
 */
package com.lorvelin.hr.feature.home.requestdetails.viewmodel;

import dagger.internal.Factory;

public final class RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first touches this holder. JVM class initialization runs
   * once, so all callers share one factory.
   */
  private static final class InstanceHolder {
    private static final RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
