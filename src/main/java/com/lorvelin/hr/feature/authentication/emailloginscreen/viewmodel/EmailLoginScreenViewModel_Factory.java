/*
 * Supplies EmailLoginScreenViewModel instances for injection through a single shared factory.
 */
package com.lorvelin.hr.feature.authentication.emailloginscreen.viewmodel;

import dagger.internal.Factory;

public final class EmailLoginScreenViewModel_Factory implements Factory<EmailLoginScreenViewModel> {
  @Override
  public EmailLoginScreenViewModel get() {
    // Builds a new view model on every call; the factory itself holds no state.
    return newInstance();
  }

  public static EmailLoginScreenViewModel_Factory create() {
    // Returns one shared factory. The holder class is initialised on first use, and the JVM makes
    // that initialisation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static EmailLoginScreenViewModel newInstance() {
    return new EmailLoginScreenViewModel();
  }

  private static final class InstanceHolder {
    private static final EmailLoginScreenViewModel_Factory INSTANCE = new EmailLoginScreenViewModel_Factory();
  }
}
