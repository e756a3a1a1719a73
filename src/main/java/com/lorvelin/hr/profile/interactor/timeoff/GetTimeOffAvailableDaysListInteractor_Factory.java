/*
 * Provides GetTimeOffAvailableDaysListInteractor, which has no dependencies. create() returns a
 * lazily created singleton factory, and each get() still calls the constructor anew.
 */
package com.lorvelin.hr.profile.interactor.timeoff;

import dagger.internal.Factory;

public final class GetTimeOffAvailableDaysListInteractor_Factory implements Factory<GetTimeOffAvailableDaysListInteractor> {
  @Override
  public GetTimeOffAvailableDaysListInteractor get() {
    return newInstance();
  }

  public static GetTimeOffAvailableDaysListInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTimeOffAvailableDaysListInteractor newInstance() {
    return new GetTimeOffAvailableDaysListInteractor();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first use of this holder.
   */
  private static final class InstanceHolder {
    private static final GetTimeOffAvailableDaysListInteractor_Factory INSTANCE = new GetTimeOffAvailableDaysListInteractor_Factory();
  }
}
