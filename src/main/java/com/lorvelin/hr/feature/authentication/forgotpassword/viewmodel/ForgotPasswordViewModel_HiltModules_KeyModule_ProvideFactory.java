/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. With no inputs, one lazily created
 * instance is returned from every create() call, and get() boxes the module's result.
 */
package com.lorvelin.hr.feature.authentication.forgotpassword.viewmodel;

import dagger.internal.Factory;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the module's constant true into a Boolean here.
    return provide();
  }

  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so a change there flows straight to this factory.
    return ForgotPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
