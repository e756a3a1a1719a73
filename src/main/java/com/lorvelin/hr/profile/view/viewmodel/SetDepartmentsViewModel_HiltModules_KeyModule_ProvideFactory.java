/*
 * Exposes KeyModule.provide as a Factory of Boolean, shared as one stateless instance; get() boxes
 * the constant true.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import dagger.internal.Factory;

public final class SetDepartmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetDepartmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetDepartmentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it, and JVM class
   * initialisation makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final SetDepartmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetDepartmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
