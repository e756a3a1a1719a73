/*
 * Creates GmsDocumentScannerManager objects from an application Context; get() reads the context
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.lorvelin.hr.core.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GmsDocumentScannerManager_Factory implements Factory<GmsDocumentScannerManager> {
  // Queried on each get() rather than once when the factory is built.
  private final Provider<Context> applicationContextProvider;

  public GmsDocumentScannerManager_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GmsDocumentScannerManager get() {
    // Nothing is cached, so every get() builds a new manager.
    return newInstance(applicationContextProvider.get());
  }

  public static GmsDocumentScannerManager_Factory create(
      Provider<Context> applicationContextProvider) {
    return new GmsDocumentScannerManager_Factory(applicationContextProvider);
  }

  public static GmsDocumentScannerManager newInstance(Context applicationContext) {
    return new GmsDocumentScannerManager(applicationContext);
  }
}
