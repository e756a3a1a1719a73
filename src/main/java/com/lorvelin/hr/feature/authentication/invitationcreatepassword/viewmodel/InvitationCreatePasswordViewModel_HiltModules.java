/*
 * Holds two Dagger modules keyed by InvitationCreatePasswordViewModel.class: BindsModule puts the
 * view model into a map of ViewModel bindings, and KeyModule puts a true entry under the same key
 * into a map of booleans.
 */
package com.lorvelin.hr.feature.authentication.invitationcreatepassword.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InvitationCreatePasswordViewModel_HiltModules {
  /**
   * The outer class only groups the nested modules and cannot be instantiated from outside.
   */
  private InvitationCreatePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvitationCreatePasswordViewModel.class)
    public abstract ViewModel binds(InvitationCreatePasswordViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvitationCreatePasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
