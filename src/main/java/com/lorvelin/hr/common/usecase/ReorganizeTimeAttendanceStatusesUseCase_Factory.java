/*
 * Creates ReorganizeTimeAttendanceStatusesUseCase, which needs no dependencies. create hands out
 * one shared factory from a holder class that is initialized lazily on first access. get delegates
 * to newInstance, so each call yields a new use case.
 */
package com.lorvelin.hr.common.usecase;

import dagger.internal.Factory;

public final class ReorganizeTimeAttendanceStatusesUseCase_Factory implements Factory<ReorganizeTimeAttendanceStatusesUseCase> {
  @Override
  public ReorganizeTimeAttendanceStatusesUseCase get() {
    return newInstance();
  }

  public static ReorganizeTimeAttendanceStatusesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReorganizeTimeAttendanceStatusesUseCase newInstance() {
    return new ReorganizeTimeAttendanceStatusesUseCase();
  }

  private static final class InstanceHolder {
    private static final ReorganizeTimeAttendanceStatusesUseCase_Factory INSTANCE = new ReorganizeTimeAttendanceStatusesUseCase_Factory();
  }
}
