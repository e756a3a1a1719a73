/*
 * Adds EditProfileJobTitleViewModel to two Dagger map multibindings under one lazy class key:
 * BindsModule contributes the view model typed as ViewModel, and KeyModule contributes a boolean
 * entry for the same key.
 */
package com.lorvelin.hr.profile.edit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditProfileJobTitleViewModel_HiltModules {
  private EditProfileJobTitleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditProfileJobTitleViewModel.class)
    public abstract ViewModel binds(EditProfileJobTitleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditProfileJobTitleViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
