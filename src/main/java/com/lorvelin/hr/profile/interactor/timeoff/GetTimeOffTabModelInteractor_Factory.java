/*
 * Supplies GetTimeOffTabModelInteractor, which has no dependencies. create() hands out one lazily
 * created factory, and each get() constructs a new interactor.
 */
package com.lorvelin.hr.profile.interactor.timeoff;

import dagger.internal.Factory;

public final class GetTimeOffTabModelInteractor_Factory implements Factory<GetTimeOffTabModelInteractor> {
  @Override
  public GetTimeOffTabModelInteractor get() {
    return newInstance();
  }

  public static GetTimeOffTabModelInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTimeOffTabModelInteractor newInstance() {
    return new GetTimeOffTabModelInteractor();
  }

  /**
   * INSTANCE is built once, when this holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final GetTimeOffTabModelInteractor_Factory INSTANCE = new GetTimeOffTabModelInteractor_Factory();
  }
}
