/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * held in a nested holder class, and get boxes the true value.
 */
package com.lorvelin.hr.feature.authentication.invitationtypepassword.viewmodel;

import dagger.internal.Factory;

public final class InvitationTypePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvitationTypePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvitationTypePasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, which is on the first create call.
     */
    private static final InvitationTypePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationTypePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
