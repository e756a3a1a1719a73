/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, whose get() returns the constant result
 * boxed as a Boolean.
 */
package com.lorvelin.hr.profile.edit.viewmodel;

import dagger.internal.Factory;

public final class EditProfileAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditProfileAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditProfileAddressInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single factory is created when create() first touches this class, and JVM
   * class initialization makes that creation happen once across threads.
   */
  private static final class InstanceHolder {
    private static final EditProfileAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProfileAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
