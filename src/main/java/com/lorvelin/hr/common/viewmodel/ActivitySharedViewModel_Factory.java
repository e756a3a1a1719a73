/*
 * Creates ActivitySharedViewModel with no dependencies. create returns one shared factory, while
 * each get still builds a new view model.
 */
package com.lorvelin.hr.common.viewmodel;

import dagger.internal.Factory;

public final class ActivitySharedViewModel_Factory implements Factory<ActivitySharedViewModel> {
  @Override
  public ActivitySharedViewModel get() {
    return newInstance();
  }

  public static ActivitySharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivitySharedViewModel newInstance() {
    return new ActivitySharedViewModel();
  }

  /**
   * The JVM initialises this holder on first access to INSTANCE, which makes the creation lazy and
   * thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final ActivitySharedViewModel_Factory INSTANCE = new ActivitySharedViewModel_Factory();
  }
}
