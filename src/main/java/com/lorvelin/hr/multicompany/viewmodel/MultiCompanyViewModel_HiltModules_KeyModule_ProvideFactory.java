/*
 * Supplies the boolean true from KeyModule.provide as a Factory. create always returns the one
 * instance held by InstanceHolder, which is built on first access when the holder class
 * initializes.
 */
package com.lorvelin.hr.multicompany.viewmodel;

import dagger.internal.Factory;

public final class MultiCompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultiCompanyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiCompanyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MultiCompanyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiCompanyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
