/*
 * Supplies RequestCommentViewModel instances through Dagger's Factory interface; every get()
 * builds a new view model with the no-argument constructor, and create() returns one shared
 * factory.
 */
package com.lorvelin.hr.core.ui.screens.requestcomment.viewmodel;

import dagger.internal.Factory;

public final class RequestCommentViewModel_Factory implements Factory<RequestCommentViewModel> {
  @Override
  public RequestCommentViewModel get() {
    return newInstance();
  }

  public static RequestCommentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestCommentViewModel newInstance() {
    return new RequestCommentViewModel();
  }

  /**
   * The JVM initializes this holder on the first call to create(), so INSTANCE is built once,
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RequestCommentViewModel_Factory INSTANCE = new RequestCommentViewModel_Factory();
  }
}
