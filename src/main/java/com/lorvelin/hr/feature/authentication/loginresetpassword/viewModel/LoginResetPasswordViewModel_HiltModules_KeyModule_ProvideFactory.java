/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so each get delegates to the module
 * method and yields true.
 */
package com.lorvelin.hr.feature.authentication.loginresetpassword.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive returned by provide is autoboxed to Boolean here.
    return provide();
  }

  public static LoginResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared, lazily created instance, which works because the factory keeps no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginResetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LoginResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
