/*
 * Groups two Dagger modules that register AbsencesViewModel in maps keyed by its class:
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to
 * true.
 */
package com.lorvelin.hr.admin.absencesreport.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AbsencesViewModel_HiltModules {
  /**
   * Private, so the outer holder class is never instantiated.
   */
  private AbsencesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AbsencesViewModel.class)
    public abstract ViewModel binds(AbsencesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AbsencesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
