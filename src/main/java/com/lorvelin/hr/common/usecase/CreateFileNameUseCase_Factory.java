/*
 * Creates CreateFileNameUseCase, which takes no dependencies. create returns one shared factory
 * from a lazily loaded holder class. get and newInstance build a new use case on every call.
 */
package com.lorvelin.hr.common.usecase;

import dagger.internal.Factory;

public final class CreateFileNameUseCase_Factory implements Factory<CreateFileNameUseCase> {
  @Override
  public CreateFileNameUseCase get() {
    return newInstance();
  }

  public static CreateFileNameUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateFileNameUseCase newInstance() {
    return new CreateFileNameUseCase();
  }

  private static final class InstanceHolder {
    private static final CreateFileNameUseCase_Factory INSTANCE = new CreateFileNameUseCase_Factory();
  }
}
