/*
 * Places SetLocationViewModel under its class key in two map multibindings. BindsModule
 * contributes the ViewModel itself and KeyModule contributes the constant true, so the same key
 * appears in both maps.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetLocationViewModel_HiltModules {
  private SetLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetLocationViewModel.class)
    public abstract ViewModel binds(SetLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetLocationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
