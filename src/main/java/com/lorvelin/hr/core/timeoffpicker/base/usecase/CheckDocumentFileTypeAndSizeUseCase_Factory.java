/*
 * Hands out CheckDocumentFileTypeAndSizeUseCase objects to Dagger; the use case needs no
 * dependencies, so get() just delegates to newInstance(), which builds a fresh object on every
 * call.
 */
package com.lorvelin.hr.core.timeoffpicker.base.usecase;

import dagger.internal.Factory;

public final class CheckDocumentFileTypeAndSizeUseCase_Factory implements Factory<CheckDocumentFileTypeAndSizeUseCase> {
  @Override
  public CheckDocumentFileTypeAndSizeUseCase get() {
    return newInstance();
  }

  public static CheckDocumentFileTypeAndSizeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckDocumentFileTypeAndSizeUseCase newInstance() {
    return new CheckDocumentFileTypeAndSizeUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Initialised on first use of the holder class, so create() needs no locking to return a
     * single factory.
     */
    private static final CheckDocumentFileTypeAndSizeUseCase_Factory INSTANCE = new CheckDocumentFileTypeAndSizeUseCase_Factory();
  }
}
