package com.lorvelin.hr.data.network.services.dispatch.datasource;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.data.network.base.RemoteDataSource_MembersInjector;
import com.lorvelin.hr.data.network.services.dispatch.api.DispatchBackendService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchDataSource_Factory implements Factory<DispatchDataSource> {
  private final Provider<DispatchBackendService> serviceProvider;

  private final Provider<StringProvider> stringProvider;

  public DispatchDataSource_Factory(Provider<DispatchBackendService> serviceProvider,
      Provider<StringProvider> stringProvider) {
    this.serviceProvider = serviceProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DispatchDataSource get() {
    // The StringProvider is applied only after construction, so it is not yet set while the
    // DispatchDataSource constructor runs.
    DispatchDataSource instance = newInstance(serviceProvider.get());
    RemoteDataSource_MembersInjector.injectStringProvider(instance, stringProvider.get());
    return instance;
  }

  public static DispatchDataSource_Factory create(
      Provider<DispatchBackendService> serviceProvider,
      Provider<StringProvider> stringProvider) {
    return new DispatchDataSource_Factory(serviceProvider, stringProvider);
  }

  /**
   * Returns an object without its StringProvider, so callers must inject it themselves.
   */
  public static DispatchDataSource newInstance(DispatchBackendService service) {
    return new DispatchDataSource(service);
  }
}
