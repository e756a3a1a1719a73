/*
 * Creates AuthenticationViewModel instances, which need no dependencies. create hands out one
 * shared factory, while get and newInstance build a new view model on each call.
 */
package com.lorvelin.hr.feature.authentication;

import dagger.internal.Factory;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  @Override
  public AuthenticationViewModel get() {
    return newInstance();
  }

  public static AuthenticationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationViewModel newInstance() {
    return new AuthenticationViewModel();
  }

  private static final class InstanceHolder {
    private static final AuthenticationViewModel_Factory INSTANCE = new AuthenticationViewModel_Factory();
  }
}
