/*
 * Dagger factory for CreateTimeAttendanceRequestUseCase, which takes no dependencies, so one
 * shared factory instance serves every request.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.statuses;

import dagger.internal.Factory;

public final class CreateTimeAttendanceRequestUseCase_Factory implements Factory<CreateTimeAttendanceRequestUseCase> {
  @Override
  public CreateTimeAttendanceRequestUseCase get() {
    return newInstance();
  }

  public static CreateTimeAttendanceRequestUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateTimeAttendanceRequestUseCase newInstance() {
    return new CreateTimeAttendanceRequestUseCase();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on first use of this class, and class
   * initialization supplies the synchronization.
   */
  private static final class InstanceHolder {
    private static final CreateTimeAttendanceRequestUseCase_Factory INSTANCE = new CreateTimeAttendanceRequestUseCase_Factory();
  }
}
