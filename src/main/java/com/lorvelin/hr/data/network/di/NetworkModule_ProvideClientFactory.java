/*
 * Supplies the OkHttpClient binding by delegating to NetworkModule.provideClient with three
 * collaborators: a request retrier, an error interceptor and an OpenTelemetry interceptor. get()
 * resolves their three providers in that order on every call, then hands them to the static
 * provideClient together with the stored module. The constructor and create() only store the
 * module and the providers, so no client or interceptor is built until get() runs.
 */
package com.lorvelin.hr.data.network.di;

import com.lorvelin.hr.data.network.common.interceptors.errors.HrErrorInterceptor;
import com.lorvelin.hr.data.network.common.interceptors.opentelemetry.OpenTelemetryInterceptor;
import com.lorvelin.hr.data.network.common.interceptors.retrier.HrRequestRetrier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HrRequestRetrier> retrierProvider;

  private final Provider<HrErrorInterceptor> errorInterceptorProvider;

  private final Provider<OpenTelemetryInterceptor> openTelemetryInterceptorProvider;

  public NetworkModule_ProvideClientFactory(NetworkModule module,
      Provider<HrRequestRetrier> retrierProvider,
      Provider<HrErrorInterceptor> errorInterceptorProvider,
      Provider<OpenTelemetryInterceptor> openTelemetryInterceptorProvider) {
    this.module = module;
    this.retrierProvider = retrierProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.openTelemetryInterceptorProvider = openTelemetryInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(module, retrierProvider.get(), errorInterceptorProvider.get(), openTelemetryInterceptorProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(NetworkModule module,
      Provider<HrRequestRetrier> retrierProvider,
      Provider<HrErrorInterceptor> errorInterceptorProvider,
      Provider<OpenTelemetryInterceptor> openTelemetryInterceptorProvider) {
    return new NetworkModule_ProvideClientFactory(module, retrierProvider, errorInterceptorProvider, openTelemetryInterceptorProvider);
  }

  public static OkHttpClient provideClient(NetworkModule instance, HrRequestRetrier retrier,
      HrErrorInterceptor errorInterceptor, OpenTelemetryInterceptor openTelemetryInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null client therefore fails here at injection time rather than later, when a request is
    // made.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(retrier, errorInterceptor, openTelemetryInterceptor));
  }
}
