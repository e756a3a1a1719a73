/*
 * Supplies FirstNameScreenViewModel instances through Dagger's Factory interface. The view model
 * takes no constructor arguments, so a single factory instance, created lazily, answers every
 * create() call.
 */
package com.lorvelin.hr.feature.authentication.firstnamescreen.viewmodel;

import dagger.internal.Factory;

public final class FirstNameScreenViewModel_Factory implements Factory<FirstNameScreenViewModel> {
  @Override
  public FirstNameScreenViewModel get() {
    // A fresh view model comes back on every get(); nothing here caches it.
    return newInstance();
  }

  public static FirstNameScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstNameScreenViewModel newInstance() {
    return new FirstNameScreenViewModel();
  }

  /**
   * The nested holder is initialized only when create() first reads INSTANCE, and JVM class
   * loading makes that a one-time step.
   */
  private static final class InstanceHolder {
    private static final FirstNameScreenViewModel_Factory INSTANCE = new FirstNameScreenViewModel_Factory();
  }
}
