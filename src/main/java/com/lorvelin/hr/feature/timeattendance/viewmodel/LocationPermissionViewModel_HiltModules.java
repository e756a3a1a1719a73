/*
 * Registers LocationPermissionViewModel in two Dagger map multibindings keyed by its class.
 * BindsModule maps the class to the instance typed as ViewModel. KeyModule maps the same class key
 * to the boolean true.
 */
package com.lorvelin.hr.feature.timeattendance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationPermissionViewModel_HiltModules {
  /**
   * Private constructor: this outer class only groups the two nested modules.
   */
  private LocationPermissionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationPermissionViewModel.class)
    public abstract ViewModel binds(LocationPermissionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationPermissionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
