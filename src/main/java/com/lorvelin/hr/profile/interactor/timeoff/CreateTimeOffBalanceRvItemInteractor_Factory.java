/*
 * CreateTimeOffBalanceRvItemInteractor needs no dependencies, so this factory is one shared
 * object, while each get() still builds a new interactor.
 */
package com.lorvelin.hr.profile.interactor.timeoff;

import dagger.internal.Factory;

public final class CreateTimeOffBalanceRvItemInteractor_Factory implements Factory<CreateTimeOffBalanceRvItemInteractor> {
  @Override
  public CreateTimeOffBalanceRvItemInteractor get() {
    return newInstance();
  }

  public static CreateTimeOffBalanceRvItemInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateTimeOffBalanceRvItemInteractor newInstance() {
    return new CreateTimeOffBalanceRvItemInteractor();
  }

  /**
   * The holder defers creating the shared factory until create() first reads INSTANCE. JVM class
   * initialization then creates it once.
   */
  private static final class InstanceHolder {
    private static final CreateTimeOffBalanceRvItemInteractor_Factory INSTANCE = new CreateTimeOffBalanceRvItemInteractor_Factory();
  }
}
