/*
 * Creates JobViewModel instances, which take no dependencies, so the single shared factory from
 * create() runs the no-argument constructor for a new view model on each get().
 */
package com.lorvelin.hr.profile.view.viewmodel;

import dagger.internal.Factory;

public final class JobViewModel_Factory implements Factory<JobViewModel> {
  @Override
  public JobViewModel get() {
    return newInstance();
  }

  public static JobViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobViewModel newInstance() {
    return new JobViewModel();
  }

  private static final class InstanceHolder {
    private static final JobViewModel_Factory INSTANCE = new JobViewModel_Factory();
  }
}
