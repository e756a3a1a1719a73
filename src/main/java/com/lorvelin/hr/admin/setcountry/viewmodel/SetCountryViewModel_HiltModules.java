/*
 * Adds SetCountryViewModel to two map multibindings, both keyed by its class through LazyClassKey.
 * BindsModule maps the key to the view model itself as a ViewModel, and KeyModule maps the same
 * key to true. The outer class only groups both modules.
 */
package com.lorvelin.hr.admin.setcountry.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetCountryViewModel_HiltModules {
  private SetCountryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetCountryViewModel.class)
    public abstract ViewModel binds(SetCountryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetCountryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
