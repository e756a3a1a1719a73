/*
 * Supplies the constant true from KeyModule.provide as a Boolean factory. create always returns
 * one shared instance, because the factory keeps no state. That instance lives in a holder class,
 * which the JVM initializes only on first access.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.viewmodel;

import dagger.internal.Factory;

public final class JobTitlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JobTitlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JobTitlesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final JobTitlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobTitlesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
