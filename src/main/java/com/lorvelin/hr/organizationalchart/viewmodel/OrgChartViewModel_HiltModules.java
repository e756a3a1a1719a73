/*
 * Puts OrgChartViewModel into two Dagger maps keyed lazily by its class: BindsModule maps it to
 * the view model itself under the ViewModel type, and KeyModule maps it to true.
 */
package com.lorvelin.hr.organizationalchart.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrgChartViewModel_HiltModules {
  /**
   * Only groups the two nested modules, so it cannot be instantiated.
   */
  private OrgChartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrgChartViewModel.class)
    public abstract ViewModel binds(OrgChartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrgChartViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
