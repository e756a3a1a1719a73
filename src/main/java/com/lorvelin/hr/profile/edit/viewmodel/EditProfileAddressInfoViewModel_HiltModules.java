/*
 * Adds EditProfileAddressInfoViewModel to two Dagger map multibindings under the same lazy class
 * key: BindsModule adds the view model itself, typed as ViewModel, and KeyModule adds a boolean
 * entry for that key.
 */
package com.lorvelin.hr.profile.edit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditProfileAddressInfoViewModel_HiltModules {
  private EditProfileAddressInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditProfileAddressInfoViewModel.class)
    public abstract ViewModel binds(EditProfileAddressInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditProfileAddressInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
