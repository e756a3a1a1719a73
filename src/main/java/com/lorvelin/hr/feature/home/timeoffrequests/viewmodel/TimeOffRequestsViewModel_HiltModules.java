/*
 * Registers TimeOffRequestsViewModel in Hilt's view model maps under its class key. BindsModule
 * adds the instance as a ViewModel, and KeyModule adds a boolean under the same key.
 */
package com.lorvelin.hr.feature.home.timeoffrequests.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeOffRequestsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * nested modules.
   */
  private TimeOffRequestsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body. Dagger puts the injected TimeOffRequestsViewModel into the map as a
     * ViewModel entry for its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TimeOffRequestsViewModel.class)
    public abstract ViewModel binds(TimeOffRequestsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeOffRequestsViewModel.class)
    public static boolean provide() {
      // Placeholder value; only the map key is relevant.
      return true;
    }
  }
}
