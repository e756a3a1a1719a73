/*
 * Registers DeactivationViewModel in two Dagger map multibindings, each keyed lazily by its class.
 * BindsModule maps the view model into a ViewModel map. KeyModule maps the class to true in a
 * Boolean map. Private constructors keep every holder class here from being instantiated.
 */
package com.lorvelin.hr.profile.deactivation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeactivationViewModel_HiltModules {
  private DeactivationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeactivationViewModel.class)
    public abstract ViewModel binds(DeactivationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeactivationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
