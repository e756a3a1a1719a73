/*
 * Adds EditProfilePersonalInfoViewModel to two Dagger map multibindings keyed lazily by its class:
 * BindsModule binds the view model as a ViewModel, and KeyModule puts a boolean under the same
 * key.
 */
package com.lorvelin.hr.profile.edit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditProfilePersonalInfoViewModel_HiltModules {
  private EditProfilePersonalInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditProfilePersonalInfoViewModel.class)
    public abstract ViewModel binds(EditProfilePersonalInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditProfilePersonalInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
