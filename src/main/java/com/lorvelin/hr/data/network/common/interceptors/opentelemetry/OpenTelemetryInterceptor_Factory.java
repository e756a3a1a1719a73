/*
 * Builds OpenTelemetryInterceptor objects for Dagger. get() takes an OpenTelemetryManager from the
 * stored provider and passes it to newInstance, which calls the constructor. create() only wraps a
 * provider in a new factory.
 */
package com.lorvelin.hr.data.network.common.interceptors.opentelemetry;

import com.lorvelin.hr.core.tracing.OpenTelemetryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenTelemetryInterceptor_Factory implements Factory<OpenTelemetryInterceptor> {
  private final Provider<OpenTelemetryManager> openTelemetryManagerProvider;

  public OpenTelemetryInterceptor_Factory(
      Provider<OpenTelemetryManager> openTelemetryManagerProvider) {
    this.openTelemetryManagerProvider = openTelemetryManagerProvider;
  }

  @Override
  public OpenTelemetryInterceptor get() {
    // Nothing is cached here. Each call asks the provider again and constructs a new interceptor.
    return newInstance(openTelemetryManagerProvider.get());
  }

  public static OpenTelemetryInterceptor_Factory create(
      Provider<OpenTelemetryManager> openTelemetryManagerProvider) {
    return new OpenTelemetryInterceptor_Factory(openTelemetryManagerProvider);
  }

  public static OpenTelemetryInterceptor newInstance(OpenTelemetryManager openTelemetryManager) {
    return new OpenTelemetryInterceptor(openTelemetryManager);
  }
}
