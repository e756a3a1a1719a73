/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * held in a nested holder class, and get boxes the true value that provide returns.
 */
package com.lorvelin.hr.feature.authentication.invitationcreatepassword.viewmodel;

import dagger.internal.Factory;

public final class InvitationCreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvitationCreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvitationCreatePasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, which is on the first create call.
     */
    private static final InvitationCreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationCreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
