/*
 * Adds SetDepartmentsViewModel to two maps keyed by its class. The binds method maps the key to
 * the ViewModel Dagger builds, while provide maps the same key to true, so the boolean map's key
 * set lists the class.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetDepartmentsViewModel_HiltModules {
  private SetDepartmentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetDepartmentsViewModel.class)
    public abstract ViewModel binds(SetDepartmentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetDepartmentsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
