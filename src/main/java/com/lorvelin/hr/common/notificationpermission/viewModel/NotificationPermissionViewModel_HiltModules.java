/*
 * Registers NotificationPermissionViewModel in Hilt's ViewModel maps. BindsModule maps the class
 * key to the view model, typed as ViewModel. KeyModule puts true under the same key, so the class
 * can be found as registered without creating the view model.
 */
package com.lorvelin.hr.common.notificationpermission.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationPermissionViewModel_HiltModules {
  private NotificationPermissionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationPermissionViewModel.class)
    public abstract ViewModel binds(NotificationPermissionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationPermissionViewModel.class)
    public static boolean provide() {
      // The value is always true; the entry exists only to mark the key.
      return true;
    }
  }
}
