/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, so get() yields the constant it returns,
 * boxed.
 */
package com.lorvelin.hr.profile.edit.viewmodel;

import dagger.internal.Factory;

public final class EditProfileJobTitleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditProfileJobTitleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditProfileJobTitleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is created when create() first reads this class, and JVM
   * class initialization guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final EditProfileJobTitleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProfileJobTitleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
