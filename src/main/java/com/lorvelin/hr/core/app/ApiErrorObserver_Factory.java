/*
 * Creates ApiErrorObserver objects, which need no dependencies. create returns one factory held in
 * a lazily initialised holder class, and every get builds a new observer.
 */
package com.lorvelin.hr.core.app;

import dagger.internal.Factory;

public final class ApiErrorObserver_Factory implements Factory<ApiErrorObserver> {
  @Override
  public ApiErrorObserver get() {
    return newInstance();
  }

  public static ApiErrorObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiErrorObserver newInstance() {
    return new ApiErrorObserver();
  }

  private static final class InstanceHolder {
    private static final ApiErrorObserver_Factory INSTANCE = new ApiErrorObserver_Factory();
  }
}
