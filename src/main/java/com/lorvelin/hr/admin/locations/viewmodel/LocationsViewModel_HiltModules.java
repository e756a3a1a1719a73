/*
 * Registers LocationsViewModel with Hilt's view model support. BindsModule adds the view model
 * into a ViewModel map keyed by its class. KeyModule adds a true flag under the same key, so the
 * class is known without constructing it.
 */
package com.lorvelin.hr.admin.locations.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationsViewModel_HiltModules {
  private LocationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationsViewModel.class)
    public abstract ViewModel binds(LocationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
