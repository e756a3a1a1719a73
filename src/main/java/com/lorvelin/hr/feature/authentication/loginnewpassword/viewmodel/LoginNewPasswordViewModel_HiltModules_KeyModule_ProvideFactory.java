/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so each get delegates to the module
 * method and yields true.
 */
package com.lorvelin.hr.feature.authentication.loginnewpassword.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive returned by provide is autoboxed to Boolean.
    return provide();
  }

  public static LoginNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared, lazily created instance, which works because the factory holds no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginNewPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LoginNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
