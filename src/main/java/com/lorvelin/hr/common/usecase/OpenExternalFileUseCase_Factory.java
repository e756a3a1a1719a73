/*
 * Builds OpenExternalFileUseCase from an Android Context. get fetches the Context from the stored
 * provider each time and passes it to newInstance, which calls the constructor. create wraps a
 * given provider in a new factory rather than a shared one.
 */
package com.lorvelin.hr.common.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenExternalFileUseCase_Factory implements Factory<OpenExternalFileUseCase> {
  private final Provider<Context> contextProvider;

  public OpenExternalFileUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenExternalFileUseCase get() {
    // Which Context is used, and whether it is shared, is decided by the provider's binding.
    return newInstance(contextProvider.get());
  }

  public static OpenExternalFileUseCase_Factory create(Provider<Context> contextProvider) {
    return new OpenExternalFileUseCase_Factory(contextProvider);
  }

  public static OpenExternalFileUseCase newInstance(Context context) {
    return new OpenExternalFileUseCase(context);
  }
}
