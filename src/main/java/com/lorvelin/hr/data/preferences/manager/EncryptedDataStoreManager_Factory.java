/*
 * Builds EncryptedDataStoreManager objects for Dagger from a Context provider and an
 * AESEncryptionUtil provider. get resolves both providers on each call and passes the results to
 * newInstance, so each call yields a new manager unless the component caches it.
 */
package com.lorvelin.hr.data.preferences.manager;

import android.content.Context;

import com.lorvelin.hr.data.security.AESEncryptionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedDataStoreManager_Factory implements Factory<EncryptedDataStoreManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AESEncryptionUtil> encryptionUtilProvider;

  public EncryptedDataStoreManager_Factory(Provider<Context> contextProvider,
      Provider<AESEncryptionUtil> encryptionUtilProvider) {
    this.contextProvider = contextProvider;
    this.encryptionUtilProvider = encryptionUtilProvider;
  }

  @Override
  public EncryptedDataStoreManager get() {
    // Fetches the context first and the encryption util second, matching the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), encryptionUtilProvider.get());
  }

  public static EncryptedDataStoreManager_Factory create(Provider<Context> contextProvider,
      Provider<AESEncryptionUtil> encryptionUtilProvider) {
    return new EncryptedDataStoreManager_Factory(contextProvider, encryptionUtilProvider);
  }

  public static EncryptedDataStoreManager newInstance(Context context,
      AESEncryptionUtil encryptionUtil) {
    return new EncryptedDataStoreManager(context, encryptionUtil);
  }
}
