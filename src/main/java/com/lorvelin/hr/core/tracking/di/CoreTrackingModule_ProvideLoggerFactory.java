/*
 * Supplies the Logger binding from CoreTrackingModule.INSTANCE.provideLogger, which takes no
 * inputs. Because of that, create returns one shared factory from a lazily loaded holder class.
 */
package com.lorvelin.hr.core.tracking.di;

import com.lorvelin.hr.core.tracking.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreTrackingModule_ProvideLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideLogger();
  }

  public static CoreTrackingModule_ProvideLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Logger provideLogger() {
    // A null from the module method becomes a NullPointerException here instead of being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(CoreTrackingModule.INSTANCE.provideLogger());
  }

  private static final class InstanceHolder {
    private static final CoreTrackingModule_ProvideLoggerFactory INSTANCE = new CoreTrackingModule_ProvideLoggerFactory();
  }
}
