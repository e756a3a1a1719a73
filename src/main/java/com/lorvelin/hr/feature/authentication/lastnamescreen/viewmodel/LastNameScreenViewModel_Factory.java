/*
 * Creates LastNameScreenViewModel instances for Dagger; the view model takes no dependencies, so
 * one stateless factory can serve every request.
 */
package com.lorvelin.hr.feature.authentication.lastnamescreen.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastNameScreenViewModel_Factory implements Factory<LastNameScreenViewModel> {
  @Override
  public LastNameScreenViewModel get() {
    // Each call builds a new view model rather than returning a cached one.
    return newInstance();
  }

  public static LastNameScreenViewModel_Factory create() {
    // The holder class is loaded on first use, giving one lazily built shared factory without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static LastNameScreenViewModel newInstance() {
    return new LastNameScreenViewModel();
  }

  private static final class InstanceHolder {
    private static final LastNameScreenViewModel_Factory INSTANCE = new LastNameScreenViewModel_Factory();
  }
}
