/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>; get() boxes the constant value that
 * provide() returns.
 */
package com.lorvelin.hr.profile.edit.viewmodel;

import dagger.internal.Factory;

public final class EditProfileContactInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditProfileContactInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditProfileContactInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the one factory instance is built when create() first reads this class, and JVM
   * class initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final EditProfileContactInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProfileContactInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
