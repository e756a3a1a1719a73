/*
 * Builds a CoroutineScope from a CoroutineContext by calling
 * CoreModule.INSTANCE.providesCoroutineScope; the factory holds a provider of the context and asks
 * it for one on each get(), while the static method lets callers pass a context directly.
 */
package com.lorvelin.hr.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineContext> dispatcherProvider;

  public CoreModule_ProvidesCoroutineScopeFactory(Provider<CoroutineContext> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The context is requested again and a new scope is built on each call, so no scope is cached
    // here.
    return providesCoroutineScope(dispatcherProvider.get());
  }

  public static CoreModule_ProvidesCoroutineScopeFactory create(
      Provider<CoroutineContext> dispatcherProvider) {
    return new CoreModule_ProvidesCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope providesCoroutineScope(CoroutineContext dispatcher) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providesCoroutineScope(dispatcher));
  }
}
