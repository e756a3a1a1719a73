/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The factory holds no state, so create
 * returns one shared instance that is built lazily, and get boxes the constant true that provide
 * forwards.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddNewEmployeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddNewEmployeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddNewEmployeeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the instance until create first touches it, and JVM class
  // initialization ensures only one instance exists, even across threads.
  private static final class InstanceHolder {
    private static final AddNewEmployeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewEmployeeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
