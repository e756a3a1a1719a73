/*
 * Builds CoroutineContextProvider objects, which have no dependencies. create reuses a single
 * factory instance, and get constructs a new provider each time.
 */
package com.lorvelin.hr.core.coroutines;

import dagger.internal.Factory;

public final class CoroutineContextProvider_Factory implements Factory<CoroutineContextProvider> {
  @Override
  public CoroutineContextProvider get() {
    return newInstance();
  }

  public static CoroutineContextProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextProvider newInstance() {
    return new CoroutineContextProvider();
  }

  /**
   * Class initialisation creates this instance on first use, which makes it lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final CoroutineContextProvider_Factory INSTANCE = new CoroutineContextProvider_Factory();
  }
}
