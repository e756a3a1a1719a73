/*
 * Factory for CreateNotEnoughDaysDataUseCase with no dependencies; create() always returns the
 * same factory object, while get() and newInstance() each construct a separate use case.
 */
package com.lorvelin.hr.core.timeoffpicker.base.usecase;

import dagger.internal.Factory;

public final class CreateNotEnoughDaysDataUseCase_Factory implements Factory<CreateNotEnoughDaysDataUseCase> {
  @Override
  public CreateNotEnoughDaysDataUseCase get() {
    return newInstance();
  }

  public static CreateNotEnoughDaysDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateNotEnoughDaysDataUseCase newInstance() {
    return new CreateNotEnoughDaysDataUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM builds this instance lazily and only once.
     */
    private static final CreateNotEnoughDaysDataUseCase_Factory INSTANCE = new CreateNotEnoughDaysDataUseCase_Factory();
  }
}
