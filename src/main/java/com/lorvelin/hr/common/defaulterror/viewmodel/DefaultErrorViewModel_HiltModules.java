/*
 * Registers DefaultErrorViewModel in Hilt's ViewModel maps. BindsModule binds the concrete class
 * as a ViewModel entry, and KeyModule adds a true marker under the same lazy class key, so both
 * maps hold an entry keyed by this view model.
 */
package com.lorvelin.hr.common.defaulterror.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DefaultErrorViewModel_HiltModules {
  private DefaultErrorViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DefaultErrorViewModel.class)
    public abstract ViewModel binds(DefaultErrorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DefaultErrorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
