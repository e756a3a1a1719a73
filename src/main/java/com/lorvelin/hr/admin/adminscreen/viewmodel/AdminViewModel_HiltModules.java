/*
 * Registers AdminViewModel under its class key in two multibound maps: BindsModule binds the
 * instance as a ViewModel, and KeyModule contributes a constant true under the same key.
 */
package com.lorvelin.hr.admin.adminscreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminViewModel_HiltModules {
  /**
   * Private constructor blocks instantiation; the class only groups the two modules.
   */
  private AdminViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdminViewModel.class)
    public abstract ViewModel binds(AdminViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdminViewModel.class)
    public static boolean provide() {
      // Only exists so that the view model key is generated in the dagger component.
      return true;
    }
  }
}
