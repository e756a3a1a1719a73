/*
 * Lets Dagger obtain GetAvailableDaysAfterRequestingUseCase without arguments; get() forwards to
 * newInstance(), so code that wants a new use case outside injection can call newInstance()
 * directly.
 */
package com.lorvelin.hr.core.timeoffpicker.base.usecase;

import dagger.internal.Factory;

public final class GetAvailableDaysAfterRequestingUseCase_Factory implements Factory<GetAvailableDaysAfterRequestingUseCase> {
  @Override
  public GetAvailableDaysAfterRequestingUseCase get() {
    return newInstance();
  }

  public static GetAvailableDaysAfterRequestingUseCase_Factory create() {
    // Every call returns the same factory; it holds no state, so one instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static GetAvailableDaysAfterRequestingUseCase newInstance() {
    return new GetAvailableDaysAfterRequestingUseCase();
  }

  private static final class InstanceHolder {
    private static final GetAvailableDaysAfterRequestingUseCase_Factory INSTANCE = new GetAvailableDaysAfterRequestingUseCase_Factory();
  }
}
