/*
 * Registers SetManagerViewModel under its class key in two map multibindings. BindsModule maps the
 * key to the ViewModel itself, and KeyModule maps the same key to the constant true.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetManagerViewModel_HiltModules {
  private SetManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetManagerViewModel.class)
    public abstract ViewModel binds(SetManagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetManagerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
