/*
 * Builds OpenPlayStoreUseCase from an Android Context. Each get call fetches the Context from the
 * stored provider and passes it to newInstance, which runs the constructor. create makes a new
 * factory around the caller's provider.
 */
package com.lorvelin.hr.common.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenPlayStoreUseCase_Factory implements Factory<OpenPlayStoreUseCase> {
  private final Provider<Context> contextProvider;

  public OpenPlayStoreUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenPlayStoreUseCase get() {
    // The Context is requested anew per use case, so its lifetime follows the provider's binding.
    return newInstance(contextProvider.get());
  }

  public static OpenPlayStoreUseCase_Factory create(Provider<Context> contextProvider) {
    return new OpenPlayStoreUseCase_Factory(contextProvider);
  }

  public static OpenPlayStoreUseCase newInstance(Context context) {
    return new OpenPlayStoreUseCase(context);
  }
}
