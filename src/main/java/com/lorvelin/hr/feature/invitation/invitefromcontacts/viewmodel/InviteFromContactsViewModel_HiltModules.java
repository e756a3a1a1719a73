/*
 * Registers InviteFromContactsViewModel in two map multibindings that share a lazy class key.
 * BindsModule maps the key to the ViewModel taken from the view model's own binding, and KeyModule
 * stores a constant true under that key to mark that it exists.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InviteFromContactsViewModel_HiltModules {
  private InviteFromContactsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InviteFromContactsViewModel.class)
    public abstract ViewModel binds(InviteFromContactsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InviteFromContactsViewModel.class)
    public static boolean provide() {
      // The value carries no information; only the key's presence in the map is used.
      return true;
    }
  }
}
