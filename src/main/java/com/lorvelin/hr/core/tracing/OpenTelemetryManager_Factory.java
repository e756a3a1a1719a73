/*
 * Builds an OpenTelemetryManager by pulling an OpenTelemetryProvider from the injected Provider
 * and passing it to the manager's constructor. Each get() call builds a new manager. create wraps
 * a Provider in a new factory, and newInstance builds a manager straight from an instance that has
 * already been resolved.
 */
package com.lorvelin.hr.core.tracing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenTelemetryManager_Factory implements Factory<OpenTelemetryManager> {
  private final Provider<OpenTelemetryProvider> openTelemetryProvider;

  public OpenTelemetryManager_Factory(Provider<OpenTelemetryProvider> openTelemetryProvider) {
    this.openTelemetryProvider = openTelemetryProvider;
  }

  @Override
  public OpenTelemetryManager get() {
    // Whether managers share one OpenTelemetryProvider depends only on what the injected Provider
    // returns on each call.
    return newInstance(openTelemetryProvider.get());
  }

  public static OpenTelemetryManager_Factory create(
      Provider<OpenTelemetryProvider> openTelemetryProvider) {
    return new OpenTelemetryManager_Factory(openTelemetryProvider);
  }

  public static OpenTelemetryManager newInstance(OpenTelemetryProvider openTelemetryProvider) {
    return new OpenTelemetryManager(openTelemetryProvider);
  }
}
