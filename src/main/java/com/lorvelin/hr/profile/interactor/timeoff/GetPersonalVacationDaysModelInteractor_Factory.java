/*
 * Supplies GetPersonalVacationDaysModelInteractor, which takes no constructor arguments. create()
 * therefore returns one shared factory, while get() builds a fresh interactor each time.
 */
package com.lorvelin.hr.profile.interactor.timeoff;

import dagger.internal.Factory;

public final class GetPersonalVacationDaysModelInteractor_Factory implements Factory<GetPersonalVacationDaysModelInteractor> {
  @Override
  public GetPersonalVacationDaysModelInteractor get() {
    return newInstance();
  }

  public static GetPersonalVacationDaysModelInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPersonalVacationDaysModelInteractor newInstance() {
    return new GetPersonalVacationDaysModelInteractor();
  }

  /**
   * INSTANCE is created lazily, on first access, through class initialization, which the JVM runs
   * only once.
   */
  private static final class InstanceHolder {
    private static final GetPersonalVacationDaysModelInteractor_Factory INSTANCE = new GetPersonalVacationDaysModelInteractor_Factory();
  }
}
