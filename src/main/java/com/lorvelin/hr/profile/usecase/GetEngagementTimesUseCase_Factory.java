/*
 * Supplies GetEngagementTimesUseCase objects for Dagger; the use case needs no arguments, so all
 * callers of create share one factory, while each get still builds a new use case.
 */
package com.lorvelin.hr.profile.usecase;

import dagger.internal.Factory;

public final class GetEngagementTimesUseCase_Factory implements Factory<GetEngagementTimesUseCase> {
  @Override
  public GetEngagementTimesUseCase get() {
    return newInstance();
  }

  public static GetEngagementTimesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetEngagementTimesUseCase newInstance() {
    return new GetEngagementTimesUseCase();
  }

  /**
   * The shared factory is built only when create first reads INSTANCE, because the JVM initializes
   * this holder class lazily and only once.
   */
  private static final class InstanceHolder {
    private static final GetEngagementTimesUseCase_Factory INSTANCE = new GetEngagementTimesUseCase_Factory();
  }
}
