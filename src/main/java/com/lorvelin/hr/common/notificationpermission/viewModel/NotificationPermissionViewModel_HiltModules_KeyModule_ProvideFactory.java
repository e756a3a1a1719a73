/*
 * Exposes the true value from NotificationPermissionViewModel_HiltModules.KeyModule as a Dagger
 * Factory of Boolean. Every get simply forwards to the module's provide method.
 */
package com.lorvelin.hr.common.notificationpermission.viewModel;

import dagger.internal.Factory;

public final class NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, built lazily by the holder class the first time create
    // runs.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationPermissionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
