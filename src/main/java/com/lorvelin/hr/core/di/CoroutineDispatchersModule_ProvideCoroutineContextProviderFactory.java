/*
 * Supplies the ICoroutineContextProvider from CoroutineDispatchersModule.INSTANCE through one
 * shared factory object reached via create().
 */
package com.lorvelin.hr.core.di;

import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutineDispatchersModule_ProvideCoroutineContextProviderFactory implements Factory<ICoroutineContextProvider> {
  @Override
  public ICoroutineContextProvider get() {
    return provideCoroutineContextProvider();
  }

  // Returns the same holder-owned instance on every call, since this factory keeps no state.
  public static CoroutineDispatchersModule_ProvideCoroutineContextProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ICoroutineContextProvider provideCoroutineContextProvider() {
    // A null from the module method makes checkNotNullFromProvides throw rather than return null.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.provideCoroutineContextProvider());
  }

  // The nested class is loaded, and the instance built, only when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final CoroutineDispatchersModule_ProvideCoroutineContextProviderFactory INSTANCE = new CoroutineDispatchersModule_ProvideCoroutineContextProviderFactory();
  }
}
