/*
 * Registers TimeOffTypeDetailsViewModel under its class key in two map multibindings. BindsModule
 * maps the key to the ViewModel Dagger builds, and KeyModule maps the same key to the constant
 * true, so the class shows up in the boolean map's keys.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeOffTypeDetailsViewModel_HiltModules {
  private TimeOffTypeDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimeOffTypeDetailsViewModel.class)
    public abstract ViewModel binds(TimeOffTypeDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeOffTypeDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
