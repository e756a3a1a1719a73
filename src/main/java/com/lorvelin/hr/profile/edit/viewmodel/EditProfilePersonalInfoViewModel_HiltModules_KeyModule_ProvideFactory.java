/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> whose get() returns that constant boxed
 * as a Boolean.
 */
package com.lorvelin.hr.profile.edit.viewmodel;

import dagger.internal.Factory;

public final class EditProfilePersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditProfilePersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditProfilePersonalInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single factory is built when create() first touches this class, and JVM class
   * initialization ensures it is built only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final EditProfilePersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProfilePersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
