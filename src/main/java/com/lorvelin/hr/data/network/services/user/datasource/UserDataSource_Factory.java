/*
 * Creates UserDataSource objects in two steps. It constructs the object with its backend service,
 * then sets a StringProvider through RemoteDataSource_MembersInjector, because that dependency is
 * injected as a member rather than passed to the constructor.
 */
package com.lorvelin.hr.data.network.services.user.datasource;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.data.network.base.RemoteDataSource_MembersInjector;
import com.lorvelin.hr.data.network.services.user.api.UserBackendService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSource_Factory implements Factory<UserDataSource> {
  private final Provider<UserBackendService> serviceProvider;

  private final Provider<StringProvider> stringProvider;

  public UserDataSource_Factory(
      Provider<UserBackendService> serviceProvider, Provider<StringProvider> stringProvider) {
    this.serviceProvider = serviceProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public UserDataSource get() {
    // Construction must come first; the member injection below needs an existing instance to write
    // into.
    UserDataSource instance = newInstance(serviceProvider.get());
    RemoteDataSource_MembersInjector.injectStringProvider(instance, stringProvider.get());
    return instance;
  }

  public static UserDataSource_Factory create(
      Provider<UserBackendService> serviceProvider, Provider<StringProvider> stringProvider) {
    return new UserDataSource_Factory(serviceProvider, stringProvider);
  }

  /**
   * Returns an object whose StringProvider has not been set here, so a caller using this path
   * alone must inject the member itself.
   */
  public static UserDataSource newInstance(UserBackendService service) {
    return new UserDataSource(service);
  }
}
