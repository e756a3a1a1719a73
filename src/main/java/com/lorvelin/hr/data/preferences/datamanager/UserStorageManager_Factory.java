/*
 * Supplies UserStorageManager instances to Dagger by holding one provider for each constructor
 * dependency. Each get call pulls a value from the logger, encrypted store and token decoder
 * providers, in constructor order, and hands them to newInstance, so whether dependencies are
 * shared depends on how each provider is scoped.
 */
package com.lorvelin.hr.data.preferences.datamanager;

import com.lorvelin.hr.core.tracking.logging.Logger;
import com.lorvelin.hr.data.jwt.JwtTokenDecoder;
import com.lorvelin.hr.data.preferences.manager.EncryptedDataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStorageManager_Factory implements Factory<UserStorageManager> {
  private final Provider<Logger> logProvider;

  private final Provider<EncryptedDataStoreManager> dataStoreManagerProvider;

  private final Provider<JwtTokenDecoder> jwtTokenDecoderProvider;

  public UserStorageManager_Factory(Provider<Logger> logProvider,
      Provider<EncryptedDataStoreManager> dataStoreManagerProvider,
      Provider<JwtTokenDecoder> jwtTokenDecoderProvider) {
    this.logProvider = logProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.jwtTokenDecoderProvider = jwtTokenDecoderProvider;
  }

  @Override
  public UserStorageManager get() {
    // The providers are resolved at call time rather than in the constructor, so no dependency is
    // built until a UserStorageManager is requested.
    return newInstance(logProvider.get(), dataStoreManagerProvider.get(), jwtTokenDecoderProvider.get());
  }

  public static UserStorageManager_Factory create(Provider<Logger> logProvider,
      Provider<EncryptedDataStoreManager> dataStoreManagerProvider,
      Provider<JwtTokenDecoder> jwtTokenDecoderProvider) {
    return new UserStorageManager_Factory(logProvider, dataStoreManagerProvider, jwtTokenDecoderProvider);
  }

  /**
   * Builds the manager straight from dependencies the caller already holds, without going through
   * any provider.
   */
  public static UserStorageManager newInstance(Logger log,
      EncryptedDataStoreManager dataStoreManager, JwtTokenDecoder jwtTokenDecoder) {
    return new UserStorageManager(log, dataStoreManager, jwtTokenDecoder);
  }
}
