/*
 * Supplies the base URL String from the UrlModule singleton and rejects a null value.
 */
package com.lorvelin.hr.data.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrlModule_ProvideUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideUrl();
  }

  public static UrlModule_ProvideUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideUrl() {
    return Preconditions.checkNotNullFromProvides(UrlModule.INSTANCE.provideUrl());
  }

  /**
   * The factory has no fields, so this holder creates one shared instance lazily the first time
   * create() is called.
   */
  private static final class InstanceHolder {
    private static final UrlModule_ProvideUrlFactory INSTANCE = new UrlModule_ProvideUrlFactory();
  }
}
