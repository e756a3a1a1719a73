/*
 * Exposes CompanyInfoViewModel_HiltModules.KeyModule.provide as an injectable Boolean factory;
 * get() boxes the constant returned by the static provide.
 */
package com.lorvelin.hr.admin.companyinfoscreen.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyInfoViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class defers creating the single shared instance until create() first touches it.
  private static final class InstanceHolder {
    private static final CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
