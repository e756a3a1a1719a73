/*
 * Creates FindClockInEventsTotalTimeUseCase, which takes no dependencies. create always returns
 * the single factory held in a holder class, which is initialized on first use. Each get still
 * constructs a new use case through newInstance.
 */
package com.lorvelin.hr.common.usecase;

import dagger.internal.Factory;

public final class FindClockInEventsTotalTimeUseCase_Factory implements Factory<FindClockInEventsTotalTimeUseCase> {
  @Override
  public FindClockInEventsTotalTimeUseCase get() {
    return newInstance();
  }

  public static FindClockInEventsTotalTimeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindClockInEventsTotalTimeUseCase newInstance() {
    return new FindClockInEventsTotalTimeUseCase();
  }

  private static final class InstanceHolder {
    private static final FindClockInEventsTotalTimeUseCase_Factory INSTANCE = new FindClockInEventsTotalTimeUseCase_Factory();
  }
}
