/*
 * Supplies the KeyModule's boolean as a Boolean factory; create always returns one shared instance
 * because the factory holds no state.
 */
package com.lorvelin.hr.organizationalchart.viewmodel;

import dagger.internal.Factory;

public final class OrgChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrgChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrgChartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises the nested holder on the first create call, which builds INSTANCE once
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OrgChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrgChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
