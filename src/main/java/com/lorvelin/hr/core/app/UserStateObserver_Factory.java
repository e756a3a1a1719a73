/*
 * Supplies UserStateObserver objects, which take no arguments. All create calls share one factory
 * from a holder class, while each get constructs a separate observer.
 */
package com.lorvelin.hr.core.app;

import dagger.internal.Factory;

public final class UserStateObserver_Factory implements Factory<UserStateObserver> {
  @Override
  public UserStateObserver get() {
    return newInstance();
  }

  public static UserStateObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserStateObserver newInstance() {
    return new UserStateObserver();
  }

  private static final class InstanceHolder {
    private static final UserStateObserver_Factory INSTANCE = new UserStateObserver_Factory();
  }
}
