/*
 * Registers LastNameScreenViewModel in Dagger multibinding maps under a lazy class key:
 * BindsModule maps that key to the view model itself, typed as ViewModel, and KeyModule maps the
 * same key to the value true.
 */
package com.lorvelin.hr.feature.authentication.lastnamescreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LastNameScreenViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private LastNameScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LastNameScreenViewModel.class)
    public abstract ViewModel binds(LastNameScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LastNameScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
