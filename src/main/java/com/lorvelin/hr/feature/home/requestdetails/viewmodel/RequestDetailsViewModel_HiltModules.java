/*
 * Registers RequestDetailsViewModel in Hilt's view model maps under its class key. BindsModule
 * adds the instance itself as a ViewModel, and KeyModule adds a boolean under the same key.
 */
package com.lorvelin.hr.feature.home.requestdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestDetailsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; it only groups the
   * two modules.
   */
  private RequestDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body. Dagger supplies the injected RequestDetailsViewModel as the map value for
     * its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequestDetailsViewModel.class)
    public abstract ViewModel binds(RequestDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestDetailsViewModel.class)
    public static boolean provide() {
      // Placeholder value; only the map key is relevant.
      return true;
    }
  }
}
