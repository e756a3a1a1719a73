/*
 * Adds ActivitySharedViewModel to two Dagger maps keyed by its class. The abstract BindsModule
 * exposes the concrete type as a ViewModel entry, and the static KeyModule puts a boolean flag
 * under the same key.
 */
package com.lorvelin.hr.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivitySharedViewModel_HiltModules {
  private ActivitySharedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivitySharedViewModel.class)
    public abstract ViewModel binds(ActivitySharedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivitySharedViewModel.class)
    public static boolean provide() {
      // Always true, so the entry carries presence only and no data.
      return true;
    }
  }
}
