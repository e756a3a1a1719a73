/*
 * Registers JobPositionViewModel in Dagger multibinding maps keyed lazily by its class.
 * BindsModule adds the view model as a ViewModel entry, and KeyModule adds a constant true flag
 * under the same class key.
 */
package com.lorvelin.hr.admin.jobtitlereport.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JobPositionViewModel_HiltModules {
  private JobPositionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(JobPositionViewModel.class)
    public abstract ViewModel binds(JobPositionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JobPositionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
