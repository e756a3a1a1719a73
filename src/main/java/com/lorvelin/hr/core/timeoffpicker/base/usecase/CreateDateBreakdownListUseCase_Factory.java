/*
 * Supplies CreateDateBreakdownListUseCase for injection: create() returns one shared factory, and
 * each get() call yields a new use case, because the use case has no constructor arguments to
 * resolve.
 */
package com.lorvelin.hr.core.timeoffpicker.base.usecase;

import dagger.internal.Factory;

public final class CreateDateBreakdownListUseCase_Factory implements Factory<CreateDateBreakdownListUseCase> {
  @Override
  public CreateDateBreakdownListUseCase get() {
    return newInstance();
  }

  public static CreateDateBreakdownListUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateDateBreakdownListUseCase newInstance() {
    return new CreateDateBreakdownListUseCase();
  }

  private static final class InstanceHolder {
    private static final CreateDateBreakdownListUseCase_Factory INSTANCE = new CreateDateBreakdownListUseCase_Factory();
  }
}
