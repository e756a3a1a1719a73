/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of Boolean. create returns a single
 * shared instance that is built lazily, and get returns the boxed constant true forwarded by
 * provide.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InviteFromContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InviteFromContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InviteFromContactsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class postpones construction until create is first called, and class initialization
  // ensures only one instance is ever made.
  private static final class InstanceHolder {
    private static final InviteFromContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteFromContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
