/*
 * Adds PeopleListViewModel to two Dagger maps keyed by its class. BindsModule contributes the view
 * model itself as a ViewModel, and KeyModule contributes the value true under the same key.
 */
package com.lorvelin.hr.feature.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PeopleListViewModel_HiltModules {
  private PeopleListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PeopleListViewModel.class)
    public abstract ViewModel binds(PeopleListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PeopleListViewModel.class)
    public static boolean provide() {
      // Always true; PeopleListViewModel_HiltModules_KeyModule_ProvideFactory returns this value
      // through its own provide method.
      return true;
    }
  }
}
