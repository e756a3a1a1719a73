/*
 * Adds EditProfileContactInfoViewModel to two Dagger map multibindings keyed lazily by its class:
 * BindsModule maps the key to the view model typed as ViewModel, and KeyModule maps the same key
 * to a boolean.
 */
package com.lorvelin.hr.profile.edit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditProfileContactInfoViewModel_HiltModules {
  private EditProfileContactInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditProfileContactInfoViewModel.class)
    public abstract ViewModel binds(EditProfileContactInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditProfileContactInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
