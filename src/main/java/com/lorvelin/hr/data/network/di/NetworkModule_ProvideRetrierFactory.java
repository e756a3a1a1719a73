/*
 * Supplies HrRequestRetrier from three inputs: a UserStorageManager, a UserStateObserver and a URL
 * String. get() resolves them in that order and passes them to provideRetrier, which calls
 * NetworkModule.provideRetrier and throws a NullPointerException if the module returns null. Each
 * call repeats all three lookups, and the factory caches nothing itself.
 */
package com.lorvelin.hr.data.network.di;

import com.lorvelin.hr.core.app.UserStateObserver;
import com.lorvelin.hr.data.network.common.interceptors.retrier.HrRequestRetrier;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRetrierFactory implements Factory<HrRequestRetrier> {
  private final NetworkModule module;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<UserStateObserver> userStateObserverProvider;

  /**
   * A plain String provider, so the value comes from whichever String binding is injected. It is
   * passed unchanged to the module as the url argument.
   */
  private final Provider<String> urlProvider;

  public NetworkModule_ProvideRetrierFactory(NetworkModule module,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<UserStateObserver> userStateObserverProvider, Provider<String> urlProvider) {
    this.module = module;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.userStateObserverProvider = userStateObserverProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public HrRequestRetrier get() {
    // Argument order must match provideRetrier's parameters (storage manager, then state observer,
    // then url), because two of the three are unrelated types that only line up by position.
    return provideRetrier(module, userStorageManagerProvider.get(), userStateObserverProvider.get(), urlProvider.get());
  }

  public static NetworkModule_ProvideRetrierFactory create(NetworkModule module,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<UserStateObserver> userStateObserverProvider, Provider<String> urlProvider) {
    return new NetworkModule_ProvideRetrierFactory(module, userStorageManagerProvider, userStateObserverProvider, urlProvider);
  }

  public static HrRequestRetrier provideRetrier(NetworkModule instance,
      UserStorageManager userStorageManager, UserStateObserver userStateObserver, String url) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrier(userStorageManager, userStateObserver, url));
  }
}
