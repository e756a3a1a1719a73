/*
 * Supplies EmailScreenViewModel instances through Dagger's Factory interface. The view model takes
 * no arguments, so one shared factory instance can serve every request.
 */
package com.lorvelin.hr.feature.authentication.emailscreen.viewmodel;

import dagger.internal.Factory;

public final class EmailScreenViewModel_Factory implements Factory<EmailScreenViewModel> {
  @Override
  public EmailScreenViewModel get() {
    // Each get() builds a new view model; only the factory itself is shared.
    return newInstance();
  }

  public static EmailScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailScreenViewModel newInstance() {
    return new EmailScreenViewModel();
  }

  /**
   * The holder class delays creating the single factory until create() first reads it, and JVM
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final EmailScreenViewModel_Factory INSTANCE = new EmailScreenViewModel_Factory();
  }
}
