/*
 * Exposes KeyModule.provide as a Dagger factory that always yields true for the
 * CompanyScreenViewModel class key.
 */
package com.lorvelin.hr.feature.authentication.companyscreen.viewmodel;

import dagger.internal.Factory;

public final class CompanyScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide into the Boolean that the Factory interface
    // requires.
    return provide();
  }

  public static CompanyScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, since the result never varies.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CompanyScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
