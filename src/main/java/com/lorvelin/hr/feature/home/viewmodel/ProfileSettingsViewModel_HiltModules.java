/*
 * Puts ProfileSettingsViewModel into two Dagger maps under its class key. BindsModule contributes
 * the view model as a ViewModel, and KeyModule contributes true for the same key.
 */
package com.lorvelin.hr.feature.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileSettingsViewModel_HiltModules {
  private ProfileSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract binding has no body; Dagger uses the ProfileSettingsViewModel it can build as
     * the ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileSettingsViewModel.class)
    public abstract ViewModel binds(ProfileSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
