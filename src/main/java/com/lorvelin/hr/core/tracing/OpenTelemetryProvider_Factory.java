/*
 * Supplies OpenTelemetryProvider instances, which need no inputs. create returns one shared
 * factory held in a lazily loaded holder class, but each get() still constructs a new provider.
 */
package com.lorvelin.hr.core.tracing;

import dagger.internal.Factory;

public final class OpenTelemetryProvider_Factory implements Factory<OpenTelemetryProvider> {
  @Override
  public OpenTelemetryProvider get() {
    return newInstance();
  }

  public static OpenTelemetryProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenTelemetryProvider newInstance() {
    return new OpenTelemetryProvider();
  }

  /**
   * The JVM initialises this nested class only on its first access from create, so the single
   * factory is created lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OpenTelemetryProvider_Factory INSTANCE = new OpenTelemetryProvider_Factory();
  }
}
