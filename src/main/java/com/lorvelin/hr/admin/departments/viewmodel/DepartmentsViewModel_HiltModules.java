/*
 * Holds two Dagger modules keyed by DepartmentsViewModel.class. BindsModule adds the view model
 * into a map of ViewModel bindings, and KeyModule adds a true entry under the same key into a map
 * of booleans. The private constructors keep the holder and both modules from being instantiated
 * from outside.
 */
package com.lorvelin.hr.admin.departments.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DepartmentsViewModel_HiltModules {
  private DepartmentsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DepartmentsViewModel.class)
    public abstract ViewModel binds(DepartmentsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DepartmentsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
