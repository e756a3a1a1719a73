/*
 * Builds JobPositionViewModel, which takes no dependencies, so the factory is stateless and create
 * always returns one shared instance from a lazily loaded holder class. get simply delegates to
 * newInstance, which calls the no-argument constructor.
 */
package com.lorvelin.hr.admin.jobtitlereport.viewmodel;

import dagger.internal.Factory;

public final class JobPositionViewModel_Factory implements Factory<JobPositionViewModel> {
  @Override
  public JobPositionViewModel get() {
    return newInstance();
  }

  public static JobPositionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobPositionViewModel newInstance() {
    return new JobPositionViewModel();
  }

  private static final class InstanceHolder {
    private static final JobPositionViewModel_Factory INSTANCE = new JobPositionViewModel_Factory();
  }
}
