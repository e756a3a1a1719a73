/*
 * Adds ReportsViewModel to two class-keyed Dagger map multibindings. BindsModule binds the
 * instance under the ViewModel type, and KeyModule maps its class to true.
 */
package com.lorvelin.hr.admin.reports.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportsViewModel_HiltModules {
  private ReportsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportsViewModel.class)
    public abstract ViewModel binds(ReportsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so in this map only the presence of the ReportsViewModel key varies.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
