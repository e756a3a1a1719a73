/*
 * Supplies KeyModule's boolean as a Factory. create returns one shared instance kept in a nested
 * holder class, and get delegates to provide, which returns KeyModule.provide() and so always
 * yields true.
 */
package com.lorvelin.hr.admin.departments.viewmodel;

import dagger.internal.Factory;

public final class DepartmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepartmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepartmentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, so the single instance is made
   * lazily and its creation is thread-safe through class initialization.
   */
  private static final class InstanceHolder {
    private static final DepartmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepartmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
