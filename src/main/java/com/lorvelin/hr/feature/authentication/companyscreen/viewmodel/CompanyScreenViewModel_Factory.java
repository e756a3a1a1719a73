/*
 * Creates CompanyScreenViewModel instances, which need no dependencies. create always returns one
 * shared factory, while get and newInstance build a new view model on each call.
 */
package com.lorvelin.hr.feature.authentication.companyscreen.viewmodel;

import dagger.internal.Factory;

public final class CompanyScreenViewModel_Factory implements Factory<CompanyScreenViewModel> {
  @Override
  public CompanyScreenViewModel get() {
    return newInstance();
  }

  public static CompanyScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanyScreenViewModel newInstance() {
    return new CompanyScreenViewModel();
  }

  private static final class InstanceHolder {
    private static final CompanyScreenViewModel_Factory INSTANCE = new CompanyScreenViewModel_Factory();
  }
}
