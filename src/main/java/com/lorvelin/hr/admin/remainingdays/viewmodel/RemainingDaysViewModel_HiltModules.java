/*
 * Registers RemainingDaysViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the class to the instance as a ViewModel, and KeyModule maps the same class to
 * true.
 */
package com.lorvelin.hr.admin.remainingdays.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The private constructor leaves the outer class serving only as a holder for the two nested
 * modules.
 */
public final class RemainingDaysViewModel_HiltModules {
  private RemainingDaysViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemainingDaysViewModel.class)
    public abstract ViewModel binds(RemainingDaysViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemainingDaysViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
